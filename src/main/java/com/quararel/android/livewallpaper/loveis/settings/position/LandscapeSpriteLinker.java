/*
 * Gives each landscape sprite a fixed row of four proportional floats, wrapped once into a
 * LinkerItem when the enum loads, so each getLinkerItem call for a constant returns that same
 * object.
 */
package com.quararel.android.livewallpaper.loveis.settings.position;

import com.quararel.android.livewallpaper.loveis.ui.linker.LinkerItem;

public enum LandscapeSpriteLinker {

    PEOPLE(0.15f, 0.221f, 0.682f, 0.884f),                //proportional linker people coordinate
    GRASS(0.82f, 0.15f, 0.28f, 1f),
    MOON(0.056f, 0.074f, 0.869f, 0.634f),
    LOVE_IS(0.53f, 0.309f, 0.076f, 0.51f),
    BIG_HEART(0.323f, 0.369f, 0.157f, 0.573f),
    MINI_HEART(0.025f, 0.034f, 0.758f, 0.669f),
    FLOWER_1(0.02f, 0.021f, 0.671f, 0.849f),
    FLOWER_2(0.025f, 0.021f, 0.742f, 0.848f),
    FLOWER_3(0.02f, 0.021f, 0.814f, 0.848f),
    FLOWER_4(0.036f, 0.04f, 0.788f, 0.914f),
    /**
     * STAR and METEORITE carry position 0, 0 in this table, unlike the other rows.
     */
    STAR(0.02f, 0.021f, 0f, 0f),
    METEORITE(0.1f, 0.106f, 0f, 0f);

    private LinkerItem linkerItem;

    LandscapeSpriteLinker(float revScaleX, float revScaleY, float absPosX, float absPosY) {
        linkerItem = new LinkerItem(revScaleX, revScaleY, absPosX, absPosY);
    }

    public LinkerItem getLinkerItem() {
        return linkerItem;
    }
}
