/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Steps its current tile as time passes; not looping, it stops on the last one. */
public class AnimatedSprite extends Sprite {

    private final ITiledTextureRegion mTiledTextureRegion;
    /**
     * The current tile index is kept on the sprite itself; in AndEngine the sprite is a
     * TiledSprite, which reads and sets the index on its tiled region.
     */
    private int mCurrentTileIndex;
    private long mFrameDurationMillis;
    private boolean mLoop;
    private boolean mAnimationRunning;
    private float mAnimationMillis;

    public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
        mTiledTextureRegion = pTiledTextureRegion;
    }

    public int getTileCount() {
        return mTiledTextureRegion.getTileCount();
    }

    public int getCurrentTileIndex() {
        return mCurrentTileIndex;
    }

    public void animate(final long pFrameDurationMillis, final boolean pLoop) {
        mFrameDurationMillis = pFrameDurationMillis;
        mLoop = pLoop;
        mAnimationMillis = 0;
        mCurrentTileIndex = 0;
        mAnimationRunning = true;
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);
        if (mAnimationRunning) {
            mAnimationMillis += pSecondsElapsed * 1000;
            final int frame = (int) (mAnimationMillis / mFrameDurationMillis);
            if (mLoop) {
                mCurrentTileIndex = frame % getTileCount();
            } else if (frame >= getTileCount()) {
                mCurrentTileIndex = getTileCount() - 1;
                mAnimationRunning = false;
            } else {
                mCurrentTileIndex = frame;
            }
        }
    }
}
