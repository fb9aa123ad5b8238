/*
 * Yields per-call x offsets that swing back and forth: each getShift moves a running total by
 * shiftStep and flips direction once the total passes maxShift either way.
 */
package com.quararel.android.livewallpaper.loveis.ui.animation;

public class SnakeMove {
    private final float maxShift;
    private final float shiftStep;
    private float curShift;
    private float direct = 1;

    public SnakeMove(float maxShift, float shiftStep) {
        this.maxShift = maxShift;
        this.shiftStep = shiftStep;
    }

    public float getShift() {
        curShift += (direct * shiftStep);
        if (Math.abs(curShift) > maxShift) {
            direct = -direct;
        }
        return direct * shiftStep;
    }
}
