package com.quararel.android.livewallpaper.loveis.ui.linker;

/**
 * Supplies per-sprite layout data and the orientation it belongs to.
 */
public interface Linker {

    LinkerItem getSpritePosition(SpriteLinkerName linkerName);

    int getOrientation();

}
