/* Stand-in for AndEngine's live-wallpaper extension so the wallpaper runs under Robolectric: it joins the game to Android's WallpaperService and draws nothing. */
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {

    // Inside a WallpaperService, the simple name Engine is WallpaperService.Engine.
    private org.andengine.engine.Engine mEngine;
    private boolean mGameCreated;

    @Override
    public void onCreate() {
        super.onCreate();
        mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
    }

    @Override
    public Engine onCreateEngine() {
        return new GameWallpaperEngine();
    }

    public org.andengine.engine.Engine getEngine() {
        return mEngine;
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    protected synchronized void onResume() {
        onResumeGame();
    }

    public synchronized void onResumeGame() {
        mEngine.start();
    }

    protected synchronized void onPause() {
        mEngine.stop();
    }

    protected void onOffsetsChanged(final float pXOffset, final float pYOffset, final float pXOffsetStep, final float pYOffsetStep, final int pXPixelOffset, final int pYPixelOffset) {
    }

    /** Resources, then the scene, then its population, each started from the previous one's callback. */
    private void onCreateGame() {
        // Here the three steps run at once on whatever thread calls onSurfaceCreated; AndEngine
        // starts them from its renderer's surface-created callback on the GL thread.
        call(() -> onCreateResources(() -> call(() -> onCreateScene(pScene -> {
            mEngine.setScene(pScene);
            call(() -> onPopulateScene(pScene, () -> mGameCreated = true));
        }))));
    }

    private interface Step {
        void run() throws Exception;
    }

    private static void call(final Step pStep) {
        try {
            pStep.run();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private class GameWallpaperEngine extends Engine {

        @Override
        public void onSurfaceCreated(final SurfaceHolder pSurfaceHolder) {
            super.onSurfaceCreated(pSurfaceHolder);
            if (!mGameCreated) {
                onCreateGame();
            }
        }

        @Override
        public void onVisibilityChanged(final boolean pVisible) {
            if (pVisible) {
                onResume();
            } else {
                onPause();
            }
        }

        @Override
        public void onOffsetsChanged(final float pXOffset, final float pYOffset, final float pXOffsetStep, final float pYOffsetStep, final int pXPixelOffset, final int pYPixelOffset) {
            BaseLiveWallpaperService.this.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);
        }
    }
}
