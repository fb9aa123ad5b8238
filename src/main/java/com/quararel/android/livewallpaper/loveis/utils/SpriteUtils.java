/*
 * Computes how far a scaled sprite's box is inset within its unscaled box on each axis: half the
 * size difference, so width 100 at scale 0.5 gives 25.
 */
package com.quararel.android.livewallpaper.loveis.utils;

import org.andengine.entity.sprite.Sprite;

public class SpriteUtils {

    private SpriteUtils() {
    }

    public static float getShiftOnZeroScaledSpriteX(Sprite sprite) {
        return (sprite.getWidth() - sprite.getWidthScaled()) / 2f;
    }

    public static float getShiftOnZeroScaledSpriteY(Sprite sprite) {
        return (sprite.getHeight() - sprite.getHeightScaled()) / 2f;
    }
}
