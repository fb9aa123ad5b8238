package com.quararel.android.livewallpaper.loveis.settings;

import android.util.Pair;

/**
 * MAX_OFFSET times the screen width gives the sprite shift per unit of wallpaper offset.
 * Background components are 0 to 255 values divided by 255, giving the 0 to 1 range that
 * Background takes. STAR_POSITION holds 22 (x, y) pairs as fractions of screen width and height.
 */
public class DefConstant {
	
	private DefConstant() {}; 

	/**
	 * The maximum allowable offset of the camera horizontal relative to the center.
	 */
	public static final float MAX_OFFSET = 0.05f;
	
	/**
	 * The default color of the background.
	 */
	public static final float[] DEF_FON_COLOR = { 
		32f / 255f, // red 
		170f / 255f, // green
		232f / 255f // blue
	};
	
	 /**
	 * Star positions as fractions of the screen width and height.
	 */
	public static final Pair<Float, Float>[] STAR_POSITION = new Pair[] {
		new Pair<Float, Float>(0.0604166667f, 0.1275f),
		new Pair<Float, Float>(0.0541666667f, 0.0675f),
		new Pair<Float, Float>(0.1375000000f, 0.2375f),
		new Pair<Float, Float>(0.3375000000f, 0.1325f),
		new Pair<Float, Float>(0.6145833333f, 0.0787500f),
		new Pair<Float, Float>(0.3541666667f, 0.0787500f),
		new Pair<Float, Float>(0.7979166667f, 0.1375000f),
		new Pair<Float, Float>(0.8979166667f, 0.0800000f),
		new Pair<Float, Float>(0.8895833333f, 0.2237500f),
		new Pair<Float, Float>(0.8916666667f, 0.4150000f),
		new Pair<Float, Float>(0.7583333333f, 0.5000000f),
		new Pair<Float, Float>(0.3708333333f, 0.5550000f),
		new Pair<Float, Float>(0.1270833333f, 0.5162500f),
		new Pair<Float, Float>(0.1541666667f, 0.6212500f),
		new Pair<Float, Float>(0.1375000000f, 0.7800000f),
		new Pair<Float, Float>(0.3541666667f, 0.7750000f),
		new Pair<Float, Float>(0.0604166667f, 0.7112500f),
		new Pair<Float, Float>(0.3395833333f, 0.6912500f),
		new Pair<Float, Float>(0.6333333333f, 0.5937500f),
		new Pair<Float, Float>(0.9333333333f, 0.4837500f),
		new Pair<Float, Float>(0.0479166667f, 0.8925000f),
		new Pair<Float, Float>(0.5625000000f, 0.5587500f)
	};
}
