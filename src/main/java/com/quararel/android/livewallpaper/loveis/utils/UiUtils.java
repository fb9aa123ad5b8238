/*
 * Converts star positions stored as fractions of the screen into camera coordinates.
 */
package com.quararel.android.livewallpaper.loveis.utils;

import android.util.Pair;

import com.quararel.android.livewallpaper.loveis.settings.DefConstant;

public class UiUtils {

    private UiUtils() {
    }

    /**
     * Scales each STAR_POSITION pair by the camera size, so (0.5, 0.25) on an 800x480 camera
     * gives (400, 120).
     */
    public static Pair<Float, Float>[] initStarPairsPosition(float cameraWidth, float cameraHeight) {
        // A generic array cannot be created directly, so a raw Pair array is used; the loop fills
        // it from the last index down, one pair per STAR_POSITION entry.
        final Pair<Float, Float>[] pairs = new Pair[DefConstant.STAR_POSITION.length];
        int cnt = pairs.length;
        while (--cnt >= 0) {
            pairs[cnt] = Pair.create(
                    DefConstant.STAR_POSITION[cnt].first * cameraWidth,
                    DefConstant.STAR_POSITION[cnt].second * cameraHeight);
        }
        return pairs;
    }
}
