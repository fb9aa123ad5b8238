/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Its tiles in order; its own size is the first tile's. */
public class TiledTextureRegion implements ITiledTextureRegion {

    private final BitmapTextureAtlas mTexture;
    private final ITextureRegion[] mTextureRegions;

    public TiledTextureRegion(final BitmapTextureAtlas pTexture, final ITextureRegion... pTextureRegions) {
        mTexture = pTexture;
        mTextureRegions = pTextureRegions;
    }

    @Override
    public BitmapTextureAtlas getTexture() {
        return mTexture;
    }

    @Override
    public float getWidth() {
        return mTextureRegions[0].getWidth();
    }

    @Override
    public float getHeight() {
        return mTextureRegions[0].getHeight();
    }

    @Override
    public int getTileCount() {
        return mTextureRegions.length;
    }
}
