/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {

    private final TextureManager mTextureManager;
    private final int mWidth;
    private final int mHeight;

    public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
        mTextureManager = pTextureManager;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public void addEmptyTextureAtlasSource(final int pTextureX, final int pTextureY, final int pWidth, final int pHeight) {
        checkTextureAtlasSourcePosition(pTextureX, pTextureY, pWidth, pHeight);
    }

    /** Refuses a source that reaches past the atlas' edge. */
    void checkTextureAtlasSourcePosition(final int pTextureX, final int pTextureY, final int pWidth, final int pHeight) {
        if (pTextureX < 0 || pTextureY < 0 || pTextureX + pWidth > mWidth || pTextureY + pHeight > mHeight) {
            throw new IllegalArgumentException("Source " + pWidth + "x" + pHeight + " at (" + pTextureX + ", " + pTextureY
                    + ") reaches past the " + mWidth + "x" + mHeight + " atlas");
        }
    }

    public void load() {
        mTextureManager.loadTexture(this);
    }
}
