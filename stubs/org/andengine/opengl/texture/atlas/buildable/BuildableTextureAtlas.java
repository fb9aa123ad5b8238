/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.opengl.texture.atlas.buildable;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableTextureAtlas<S, A extends BitmapTextureAtlas> {

    private final A mTextureAtlas;

    public BuildableTextureAtlas(final A pTextureAtlas) {
        mTextureAtlas = pTextureAtlas;
    }

    public void build(final ITextureAtlasBuilder<S, A> pTextureAtlasBuilder) throws ITextureAtlasBuilder.TextureAtlasBuilderException {
        pTextureAtlasBuilder.build(mTextureAtlas);
    }

    public void load() {
        mTextureAtlas.load();
    }
}
