/*
 * Loads the wallpaper images into one 1024 by 512 bitmap atlas at hand-picked pixel offsets and
 * exposes the resulting regions. The constructor does all the work in order: create the atlas, set
 * the asset path, create one region per SpriteLinkerName slot plus four mini heart frames joined
 * into a tiled region, then build and load the atlas. Callers read regions from getTextureList by
 * SpriteLinkerName ordinal and the animated heart from getMiniHeartTiledTextureRegion.
 */
package com.quararel.android.livewallpaper.loveis.ui;

import android.util.Log;

import com.quararel.android.livewallpaper.loveis.ui.linker.SpriteLinkerName;

import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.BuildableTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

public class LinkedWallPaperTexture {

    /**
     * Atlas size in pixels; each hand-placed offset below plus its image must stay inside 1024 by
     * 512.
     */
    private static final int MAX_ATLAS_WIDTH = 1024;
    private static final int MAX_ATLAS_HEIGHT = 512;

    private final BitmapTextureAtlas texture;
    private final ITextureRegion[] textureList;
    private final ITiledTextureRegion miniHeartTiledTextureRegion;
    private final BaseLiveWallpaperService baseLiveWallpaperService;

    public LinkedWallPaperTexture(BaseLiveWallpaperService baseLiveWallpaperService) {

        Log.d("LinkedWallPaperTexture", "onCreateResources LinkedWallPaperTexture");
        this.baseLiveWallpaperService = baseLiveWallpaperService;
        texture = new BitmapTextureAtlas(baseLiveWallpaperService.getTextureManager(), MAX_ATLAS_WIDTH, MAX_ATLAS_HEIGHT, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        texture.addEmptyTextureAtlasSource(0, 0, MAX_ATLAS_WIDTH, MAX_ATLAS_HEIGHT);
        // Static factory setting, so it must come before the createTexture calls; image names
        // below resolve under gfx/, and later users of the factory in the process see this path
        // too.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

        SpriteLinkerName[] linkerValues = SpriteLinkerName.values();
        // Sized from SpriteLinkerName and indexed by ordinal, so a constant with no assignment
        // below leaves a null slot.
        textureList = new ITextureRegion[linkerValues.length];
        // Offsets are fixed by hand rather than packed, so regions must not overlap; resizing an
        // image means checking its neighbours, such as the column at x 841 stacked from y 0 down
        // to 158.
        textureList[SpriteLinkerName.GRASS.ordinal()] = createTexture("grass.png", 0, 0);
        textureList[SpriteLinkerName.LOVE_IS.ordinal()] = createTexture("love_is.png", 0, 116);
        textureList[SpriteLinkerName.BIG_HEART.ordinal()] = createTexture("big_heart.png", 609, 189);
        textureList[SpriteLinkerName.PEOPLE.ordinal()] = createTexture("people.png", 669, 0);
        textureList[SpriteLinkerName.MOON.ordinal()] = createTexture("moon.png", 841, 0);
        textureList[SpriteLinkerName.FLOWER_1.ordinal()] = createTexture("flower_1.png", 841, 57);
        textureList[SpriteLinkerName.FLOWER_2.ordinal()] = createTexture("flower_2.png", 841, 75);
        textureList[SpriteLinkerName.FLOWER_3.ordinal()] = createTexture("flower_3.png", 841, 94);
        textureList[SpriteLinkerName.FLOWER_4.ordinal()] = createTexture("flower_4.png", 841, 126);
        textureList[SpriteLinkerName.MINI_HEART.ordinal()] = createTexture("mini_heart.png", 841, 158);
        textureList[SpriteLinkerName.STAR.ordinal()] = createTexture("star.png", 901, 0);
        textureList[SpriteLinkerName.METEORITE.ordinal()] = createTexture("meteorite.png", 0, 370);

        //mini_heart sprite animated
        ITextureRegion[] miniHeartFrames = new ITextureRegion[4];
        // These four frames go only into the tiled region, never into getTextureList, and their
        // order here is the playback order.
        miniHeartFrames[0] = createTexture("mini_heart_001.png", 901, 24);
        miniHeartFrames[1] = createTexture("mini_heart_002.png", 901, 70);
        miniHeartFrames[2] = createTexture("mini_heart_003.png", 901, 106);
        miniHeartFrames[3] = createTexture("mini_heart_004.png", 901, 142);
        miniHeartTiledTextureRegion = new TiledTextureRegion(texture, miniHeartFrames);

        BuildableTextureAtlas<IBitmapTextureAtlasSource, BitmapTextureAtlas> buildableBitmapTextureAtlas =
                new BuildableTextureAtlas<>(texture);
        try {
            // Runs the builder with arguments 0, 1, 1, then load hands the atlas to the texture
            // manager; if build throws, the error is only logged, load is skipped and the
            // constructor still returns.
            buildableBitmapTextureAtlas.build(
                new BlackPawnTextureAtlasBuilder<>(0, 1, 1));
            buildableBitmapTextureAtlas.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    /**
     * x and y are the image's left and top pixel position in the atlas.
     */
    private ITextureRegion createTexture(String imageName, int x, int y) {
        // Creates a region bound to the shared atlas, so it depends on texture being assigned
        // first in the constructor.
        return BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture,
                baseLiveWallpaperService, imageName, x, y);
    }

    /**
     * Returns the internal array itself, so writes by one caller change what every other caller
     * sees.
     */
    public ITextureRegion[] getTextureList() {
        return textureList;
    }

    public ITiledTextureRegion getMiniHeartTiledTextureRegion() {
        return miniHeartTiledTextureRegion;
    }
}
