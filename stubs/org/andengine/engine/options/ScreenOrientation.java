/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.engine.options;

public enum ScreenOrientation {
    LANDSCAPE_FIXED,
    PORTRAIT_FIXED
}
