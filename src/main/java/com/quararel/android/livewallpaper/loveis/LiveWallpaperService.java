/*
 * Runs an AndEngine live wallpaper that draws layered sprites and animations scaled and placed as
 * fractions of the screen size. Engine setup fixes the camera to the display size and picks a
 * portrait or landscape Linker, which gives each sprite's relative scale and position. Textures
 * are loaded next, and fillScene then builds the scene from them. When the home screen scrolls,
 * onOffsetsChanged moves two groups of sprites in opposite horizontal directions. A configuration
 * change rebuilds the scene on the update thread with a freshly chosen Linker.
 */
package com.quararel.android.livewallpaper.loveis;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.quararel.android.livewallpaper.loveis.settings.DefConstant;
import com.quararel.android.livewallpaper.loveis.ui.LinkedWallPaperTexture;
import com.quararel.android.livewallpaper.loveis.ui.animation.SpriteAnimation;
import com.quararel.android.livewallpaper.loveis.ui.linker.Linker;
import com.quararel.android.livewallpaper.loveis.ui.linker.LinkerItem;
import com.quararel.android.livewallpaper.loveis.ui.linker.SpriteLinkerName;
import com.quararel.android.livewallpaper.loveis.ui.linker.imp.LandscapeSpriteLinkerImp;
import com.quararel.android.livewallpaper.loveis.ui.linker.imp.PortraintSpriteLinkerImp;
import com.quararel.android.livewallpaper.loveis.utils.SpriteUtils;
import com.quararel.android.livewallpaper.loveis.utils.UiUtils;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.ui.IGameInterface;

public class LiveWallpaperService extends BaseLiveWallpaperService {
	
	private static final String TAG = "LiveWallpaperService";
	
	private int cameraWidth;
    private int cameraHeight;
    
    /**
     * Indexed by SpriteLinkerName ordinal in prepareSprite, so the texture list order must follow
     * the enum order.
     */
    private ITextureRegion[] 			texture;
    private ITiledTextureRegion 		tiledTexture;
    private Scene 						scene;
    /**
     * Replaced on each configuration change, so sprites built after a rotation use the layout for
     * the new orientation.
     */
    private Linker linker;
    /**
     * Last wallpaper x offset already applied to the sprites; it starts at 0 and lets each offset
     * callback apply only the change since the previous one.
     */
    private float targetOffset;

    private Sprite[] directOffsetSpriteArr;
    private Sprite[] indirectOffsetSpriteArr;
    
    /**
    * Horizontal shift in pixels applied to the sprites per unit of wallpaper offset.
    */
    private float offsetWidthDiff;
    
    /**
     * Set only by onResume, so onResumeGame forwards to the engine only on that path and at most
     * once per resume.
     */
    private static boolean isResume = false;
    
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
    	Log.d(TAG, "onConfigurationChanged");
    	// The linker is swapped at once, but the rebuild runs on the update thread so the scene is
    	// not changed while it is being drawn.
    	linker = choiseSceneOrientation();
    	if(scene != null) {
	    	getEngine().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					scene.detachChildren();
			    	scene.clearEntityModifiers();
			    	scene.clearUpdateHandlers();
			    	fillScene();
				}
			});
    	}
    }
    
    @Override
    protected synchronized void onResume() {
    	Log.d(TAG, "my onResume");
    	isResume = true;
    	super.onResume();
    	// If super.onResume already reached onResumeGame, the flag is cleared and this call does
    	// nothing.
    	onResumeGame();
    }
    
    synchronized public void onResumeGame() {
    	if(isResume) {
	    	Log.d(TAG, "my onResumeGame");
	    	super.onResumeGame();
	    	isResume = false;
    	}
    }
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		Log.d(TAG, "onCreateEngineOptions");

		final Resources res = getResources();
        // The camera covers exactly the display in pixels, so sprite fractions map straight to
        // screen pixels.
        cameraHeight = res.getDisplayMetrics().heightPixels;
        cameraWidth = res.getDisplayMetrics().widthPixels;
        
        linker = choiseSceneOrientation();
		
        Log.d(TAG, "cameraWidth " + cameraWidth + " cameraHeight " + cameraHeight);
        
        final Camera camera = new Camera(0, 0, cameraWidth, cameraHeight);
		// The screen orientation is fixed to whatever the device reports at creation; later
		// rotations go through onConfigurationChanged instead.
		return new EngineOptions(true,
				Configuration.ORIENTATION_PORTRAIT == getResources().getConfiguration().orientation
				? ScreenOrientation.PORTRAIT_FIXED : ScreenOrientation.LANDSCAPE_FIXED, 
				new FillResolutionPolicy(), camera);
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		Log.d(TAG, "onCreateResources");
		final LinkedWallPaperTexture linkedWallPaperTexture = new LinkedWallPaperTexture(this);
		texture = linkedWallPaperTexture.getTextureList();
		tiledTexture = linkedWallPaperTexture.getMiniHeartTiledTextureRegion();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	
	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		Log.d(TAG, "onCreateScene");
		scene = new Scene();
        fillScene();
		pOnCreateSceneCallback.onCreateSceneFinished(scene);
	}
	
	private synchronized void fillScene() {
		scene.setBackground(new Background(DefConstant.DEF_FON_COLOR[0], DefConstant.DEF_FON_COLOR[1], 
				DefConstant.DEF_FON_COLOR[2]));
		
		final Sprite miniHeart = prepareSprite(SpriteLinkerName.MINI_HEART);
        final Sprite grass = prepareSprite(SpriteLinkerName.GRASS);
        final Sprite people = prepareSprite(SpriteLinkerName.PEOPLE);
        final Sprite flower1 = prepareSprite(SpriteLinkerName.FLOWER_1);
        final Sprite flower2 = prepareSprite(SpriteLinkerName.FLOWER_2);
        final Sprite flower3 = prepareSprite(SpriteLinkerName.FLOWER_3);
        final Sprite flower4 = prepareSprite(SpriteLinkerName.FLOWER_4);
        final Sprite bigHeart = prepareSprite(SpriteLinkerName.BIG_HEART);
        final Sprite moon = prepareSprite(SpriteLinkerName.MOON);
        
        // miniHeart animation
        final AnimatedSprite miniHeartAnimatedSprite = new AnimatedSprite(-3000, -3000, 
        		tiledTexture, getVertexBufferObjectManager());
        
        // Attach order is draw order, so the moon and meteorite are behind the people and grass,
        // and the hearts, text and stars are drawn on top.
        scene.attachChild(moon);
        scene.attachChild(SpriteAnimation.createMeteoriteAnimation(
        		prepareSprite(SpriteLinkerName.METEORITE), 
        		cameraWidth, cameraHeight, getVertexBufferObjectManager()));
        scene.attachChild(people);
        scene.attachChild(grass);
        scene.attachChild(flower1);
        scene.attachChild(flower2);
        scene.attachChild(flower3);
        scene.attachChild(flower4);
        scene.attachChild(bigHeart);
        scene.attachChild(SpriteAnimation.createBigHeartAnimation(
        		prepareSprite(SpriteLinkerName.BIG_HEART), 
        		getVertexBufferObjectManager()));
        scene.attachChild(miniHeartAnimatedSprite);
        scene.attachChild(SpriteAnimation.createMiniHeartAnimation(
        		miniHeart, miniHeartAnimatedSprite, getVertexBufferObjectManager()));
        scene.attachChild(SpriteAnimation.createLoveIsAnimation(
        		prepareSprite(SpriteLinkerName.LOVE_IS), 
        		getVertexBufferObjectManager()));
        scene.attachChild(SpriteAnimation.createStarAnimation(
        		prepareSprite(SpriteLinkerName.STAR),
        		getVertexBufferObjectManager(),
        		UiUtils.initStarPairsPosition(cameraWidth, cameraHeight)));
        
        // For a 720 pixel wide display this is 0.05 * 720 = 36 pixels of shift for a full 0 to 1
        // change in offset.
        offsetWidthDiff = DefConstant.MAX_OFFSET * getResources().getDisplayMetrics().widthPixels;
        
        directOffsetSpriteArr = new Sprite[] {
        		miniHeart,
        		people,
        		flower1,
        		flower2,
        		flower3,
        };
        indirectOffsetSpriteArr = new Sprite[] {
        		grass,
        		flower4,
        		moon,
        };
        
        // Rebuilt sprites start at their base positions, so the current offset must be applied
        // again here.
        initOffset();
	}
	
	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		Log.d(TAG, "onPopulateScene");
		pOnPopulateSceneCallback.onPopulateSceneFinished(); 
	}
	
	@Override
	protected synchronized void onOffsetsChanged(final float pXOffset, final float pYOffset, final float pXOffsetStep, final float pYOffsetStep, final int pXPixelOffset, final int pYPixelOffset) {
		// Offsets can arrive before the scene is first filled, when these arrays are still null.
		if (directOffsetSpriteArr != null) {
			for (Sprite s : directOffsetSpriteArr) {
				// Scrolling from offset 0.5 to 0.75 at 36 pixels per unit gives (0.5 - 0.75) * 36
				// = -9, so these sprites move 9 pixels left and the other group moves 9 pixels
				// right.
				s.setX(s.getX() + (targetOffset - pXOffset) * offsetWidthDiff);
			}
		}
		if (indirectOffsetSpriteArr != null) {
			for (Sprite s : indirectOffsetSpriteArr) {
				s.setX(s.getX() - (targetOffset - pXOffset) * offsetWidthDiff);	
			}
		}
		
		// Storing the applied offset keeps the updates incremental; without it each callback would
		// add its full shift again.
		targetOffset = pXOffset;
	}
	
	private Sprite prepareSprite(SpriteLinkerName spriteLinker) {
        // The texture fixes the sprite's unscaled size, which calcScaleX and calcScaleY divide by.
        final ITextureRegion curTexture = texture[spriteLinker.ordinal()];
        final LinkerItem posItem = linker.getSpritePosition(spriteLinker);
        final float sx = calcScaleX(posItem.getRevScaleX(), curTexture); 
        final float sy = calcScaleY(posItem.getRevScaleY(), curTexture);
        final Sprite sprite = new Sprite(0, 0, curTexture, getVertexBufferObjectManager());
        sprite.setScale(sx, sy);
        // The x fraction is scaled by the camera width, then corrected by the SpriteUtils shift
        // because setScale does not move the sprite's unscaled origin.
        final float posX = (cameraWidth * posItem.getAbsPosX() - SpriteUtils.getShiftOnZeroScaledSpriteX(sprite));
        // The scaled height is subtracted, so the y fraction gives where the sprite's lower edge
        // sits on the screen.
        final float posY = (cameraHeight * posItem.getAbsPosY() - SpriteUtils.getShiftOnZeroScaledSpriteY(sprite)) - sprite.getHeightScaled();
        sprite.setPosition(posX, posY);
        Log.d(TAG, spriteLinker.name() + " scale (" + sx + ", " + sy + ") pos (" + posX + ", " + posY + ")");
        return sprite;
	}
	
	private float calcScaleX(final float absScale, final ITextureRegion curTexture) {
		// Gives the scale that makes the sprite absScale of the screen width; a 360 pixel texture
		// with absScale 0.5 on a 720 pixel screen gets scale 1.0.
		return cameraWidth * absScale / curTexture.getWidth();
	}
	
	private float calcScaleY(final float absScale, final ITextureRegion curTexture) {
		return cameraHeight * absScale / curTexture.getHeight();
	}
	
	private void initOffset() {
		for (Sprite s : directOffsetSpriteArr) {
			// Puts each sprite where a run of offset updates starting from the centre value 0.5
			// would leave it; with targetOffset at 0 the direct group moves 0.5 * 36 = 18 pixels
			// right.
			s.setX(s.getX() + (0.5f - targetOffset) * offsetWidthDiff);
		}
		for (Sprite s : indirectOffsetSpriteArr) {
			s.setX(s.getX() - (0.5f - targetOffset) * offsetWidthDiff);	
		}
	}

	/**
	 * Any orientation other than portrait, including an undefined one, gets the landscape layout.
	 */
	private Linker choiseSceneOrientation() {
		return Configuration.ORIENTATION_PORTRAIT == getResources().getConfiguration().orientation 
    			? new PortraintSpriteLinkerImp() : new LandscapeSpriteLinkerImp();
	}
    
}
