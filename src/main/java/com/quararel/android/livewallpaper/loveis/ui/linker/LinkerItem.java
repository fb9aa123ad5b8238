package com.quararel.android.livewallpaper.loveis.ui.linker;

/**
 * Holds one sprite's placement: an absolute X/Y position and two rev scale values, all set once in
 * the constructor and only read through getters.
 */
public class LinkerItem {

    private final float REV_SCALE_X;
    private final float REV_SCALE_Y;
    private final float ABS_POS_X;
    private final float ABS_POS_Y;

    public LinkerItem(float revScaleX, float revScaleY, float absX, float absY) {
        REV_SCALE_X = revScaleX;
        REV_SCALE_Y = revScaleY;
        ABS_POS_X = absX;
        ABS_POS_Y = absY;
    }

    public float getRevScaleX() {
        return REV_SCALE_X;
    }

    public float getRevScaleY() {
        return REV_SCALE_Y;
    }

    public float getAbsPosX() {
        return ABS_POS_X;
    }

    public float getAbsPosY() {
        return ABS_POS_Y;
    }
}
