/*
 * Answers layout lookups for portrait orientation by turning the requested name into the
 * PortraintSpriteLinker constant of the same name.
 */
package com.quararel.android.livewallpaper.loveis.ui.linker.imp;

import android.content.res.Configuration;

import com.quararel.android.livewallpaper.loveis.settings.position.PortraintSpriteLinker;
import com.quararel.android.livewallpaper.loveis.ui.linker.Linker;
import com.quararel.android.livewallpaper.loveis.ui.linker.LinkerItem;
import com.quararel.android.livewallpaper.loveis.ui.linker.SpriteLinkerName;

public class PortraintSpriteLinkerImp implements Linker {
    @Override
    public LinkerItem getSpritePosition(SpriteLinkerName linkerName) {
        // Enum valueOf throws IllegalArgumentException when no constant has this name, so both
        // enums must keep matching names.
        return PortraintSpriteLinker.valueOf(linkerName.name()).getLinkerItem();
    }

    @Override
    public int getOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }
}
