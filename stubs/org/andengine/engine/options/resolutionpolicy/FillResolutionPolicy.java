/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.engine.options.resolutionpolicy;

/** Fills the whole surface with the camera's view; nothing is measured, as nothing is drawn. */
public class FillResolutionPolicy {
}
