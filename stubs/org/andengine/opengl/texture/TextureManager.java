/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.opengl.texture;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

import java.util.HashSet;
import java.util.Set;

/** Keeps which atlases are loaded; nothing goes to a GPU. */
public class TextureManager {

    private final Set<BitmapTextureAtlas> mTexturesLoaded = new HashSet<>();

    public synchronized boolean loadTexture(final BitmapTextureAtlas pTexture) {
        return mTexturesLoaded.add(pTexture);
    }

    public synchronized boolean isTextureLoaded(final BitmapTextureAtlas pTexture) {
        return mTexturesLoaded.contains(pTexture);
    }
}
