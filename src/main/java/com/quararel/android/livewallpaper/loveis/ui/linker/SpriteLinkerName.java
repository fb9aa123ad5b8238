package com.quararel.android.livewallpaper.loveis.ui.linker;

/**
 * Names each placeable sprite; the Linker implementations look up same-named constants.
 */
public enum SpriteLinkerName {
    PEOPLE,
    GRASS,
    MOON,
    LOVE_IS,
    BIG_HEART,
    MINI_HEART,
    FLOWER_1,
    FLOWER_2,
    FLOWER_3,
    FLOWER_4,
    STAR,
    METEORITE
}
