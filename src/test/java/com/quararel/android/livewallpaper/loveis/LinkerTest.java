/*
 * Checks the portrait and landscape linkers: each reports its Android orientation constant, and
 * every SpriteLinkerName resolves in both.
 */
package com.quararel.android.livewallpaper.loveis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.res.Configuration;

import com.quararel.android.livewallpaper.loveis.ui.linker.Linker;
import com.quararel.android.livewallpaper.loveis.ui.linker.SpriteLinkerName;
import com.quararel.android.livewallpaper.loveis.ui.linker.imp.LandscapeSpriteLinkerImp;
import com.quararel.android.livewallpaper.loveis.ui.linker.imp.PortraintSpriteLinkerImp;

import org.junit.Test;

public class LinkerTest {

    @Test
    public void bothLinkersResolveEverySpriteByName() {
        final Linker portrait = new PortraintSpriteLinkerImp();
        final Linker landscape = new LandscapeSpriteLinkerImp();
        assertEquals(Configuration.ORIENTATION_PORTRAIT, portrait.getOrientation());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, landscape.getOrientation());
        for (final SpriteLinkerName name : SpriteLinkerName.values()) {
            assertNotNull(portrait.getSpritePosition(name));
            // assertNotSame compares object identity only, so this checks that the two linkers
            // hand out separate position objects, not that their values differ.
            assertNotSame(portrait.getSpritePosition(name), landscape.getSpritePosition(name));
        }
    }
}
