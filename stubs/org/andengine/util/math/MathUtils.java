/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.util.math;

import java.util.Random;

public class MathUtils {

    public static final Random RANDOM = new Random(System.nanoTime());

    private MathUtils() {
    }

    public static float random(final float pMin, final float pMax) {
        return pMin + RANDOM.nextFloat() * (pMax - pMin);
    }
}
