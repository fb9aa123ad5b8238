/*
 * Drives LiveWallpaperService under Robolectric as Android does (service, engine, surface,
 * visibility) and checks the scene held by the stub AndEngine: layout, animation, parallax on
 * offsets, rebuilding on rotation and stopping while hidden. Time passes only when idle advances
 * the paused main looper, which runs the stub engine's 16 ms ticks. Entities are found by their
 * attach index in the scene.
 */
package com.quararel.android.livewallpaper.loveis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.util.Pair;

import com.quararel.android.livewallpaper.loveis.settings.DefConstant;
import com.quararel.android.livewallpaper.loveis.settings.position.LandscapeSpriteLinker;
import com.quararel.android.livewallpaper.loveis.settings.position.PortraintSpriteLinker;
import com.quararel.android.livewallpaper.loveis.ui.linker.LinkerItem;
import com.quararel.android.livewallpaper.loveis.utils.UiUtils;

import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The five jobs, driven as Android drives a live wallpaper, on a 1080 x 1920 portrait display. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class LiveWallpaperServiceTest {

    /**
     * Scene child indices in attach order, matching the types list in the layout test; 5 and 6 are
     * the two Sprites between FLOWER_1 and FLOWER_4, unnamed here.
     */
    private static final int MOON = 0, METEORITES = 1, PEOPLE = 2, GRASS = 3, FLOWER_1 = 4, FLOWER_4 = 7, BIG_HEART = 8,
            BIG_HEARTS = 9, MINI_HEART_ANIMATED = 10, MINI_HEARTS = 11, LOVE_IS = 12, STARS = 13;
    /**
     * A layer's shift for one full offset step at the 1080-pixel width; the landscape test asserts
     * MAX_OFFSET times 1920 is 96, which makes this 54.
     */
    private static final float OFFSET_STEP = DefConstant.MAX_OFFSET * 1080;

    private LiveWallpaperService service;
    private WallpaperService.Engine engine;

    private void show() {
        service = Robolectric.setupService(LiveWallpaperService.class);
        engine = service.onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // Becoming visible starts the stub engine, so ticks begin once idle runs the looper.
        engine.onVisibilityChanged(true);
    }

    private static void idle(final long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private IEntity child(final int index) {
        return service.getEngine().getScene().getChildByIndex(index);
    }

    private Sprite sprite(final int index) {
        return (Sprite) child(index);
    }

    /** Drawn left edge, scaled about the centre. */
    private static float left(final Sprite s) {
        // Example: width 100 at scale 0.5 puts the drawn left edge at x + 25.
        return s.getX() + s.getWidth() * (1 - s.getScaleX()) / 2;
    }

    private static float bottom(final Sprite s) {
        // The centre is at y + height / 2 and the scaled half-height is height * scale / 2, so
        // height 200 at scale 0.5 gives y + 150.
        return s.getY() + s.getHeight() * (1 + s.getScaleY()) / 2;
    }

    /**
     * Layout items hold fractions of the screen: the left edge at width * absPosX plus the
     * parallax shift, the bottom at height * absPosY, and a drawn size of width * revScaleX by
     * height * revScaleY, each within 0.05 px.
     */
    private static void assertPlaced(final Sprite s, final LinkerItem item, final float shift, final float width, final float height) {
        assertEquals(width * item.getAbsPosX() + shift, left(s), 0.05f);
        assertEquals(height * item.getAbsPosY(), bottom(s), 0.05f);
        assertEquals(width * item.getRevScaleX(), s.getWidthScaled(), 0.05f);
        assertEquals(height * item.getRevScaleY(), s.getHeightScaled(), 0.05f);
    }

    @Test
    public void showsTheSceneLaidOutForTheDisplay() {
        show();
        // 360 by 640 dp at xxhdpi, density 3, gives 1080 by 1920.
        assertEquals(1080, service.getEngine().getEngineOptions().getCamera().getWidth(), 0);
        assertEquals(1920, service.getEngine().getEngineOptions().getCamera().getHeight(), 0);
        assertSame(ScreenOrientation.PORTRAIT_FIXED, service.getEngine().getEngineOptions().getScreenOrientation());
        final Scene scene = service.getEngine().getScene();
        assertEquals(32f / 255, scene.getBackground().getRed(), 1e-6f);
        assertEquals(170f / 255, scene.getBackground().getGreen(), 1e-6f);
        assertEquals(232f / 255, scene.getBackground().getBlue(), 1e-6f);
        final Class<?>[] types = {Sprite.class, SpriteParticleSystem.class, Sprite.class, Sprite.class, Sprite.class,
                Sprite.class, Sprite.class, Sprite.class, Sprite.class, SpriteParticleSystem.class, AnimatedSprite.class,
                SpriteParticleSystem.class, SpriteParticleSystem.class, SpriteParticleSystem.class};
        assertEquals(types.length, scene.getChildCount());
        for (int i = 0; i < types.length; i++) {
            assertSame(types[i], scene.getChildByIndex(i).getClass());
            if (scene.getChildByIndex(i) instanceof Sprite) {
                // Every child that is a Sprite must draw from the moon's texture; particle systems
                // are skipped.
                assertSame(sprite(MOON).getTextureRegion().getTexture(), sprite(i).getTextureRegion().getTexture());
            }
        }
        assertTrue(service.getTextureManager().isTextureLoaded(sprite(MOON).getTextureRegion().getTexture()));
        // Before any offset, direct sprites sit half a step right of the layout and indirect ones half a step left.
        assertPlaced(sprite(MOON), PortraintSpriteLinker.MOON.getLinkerItem(), -OFFSET_STEP / 2, 1080, 1920);
        assertPlaced(sprite(PEOPLE), PortraintSpriteLinker.PEOPLE.getLinkerItem(), OFFSET_STEP / 2, 1080, 1920);
        assertPlaced(sprite(GRASS), PortraintSpriteLinker.GRASS.getLinkerItem(), -OFFSET_STEP / 2, 1080, 1920);
        assertPlaced(sprite(FLOWER_1), PortraintSpriteLinker.FLOWER_1.getLinkerItem(), OFFSET_STEP / 2, 1080, 1920);
        assertPlaced(sprite(FLOWER_4), PortraintSpriteLinker.FLOWER_4.getLinkerItem(), -OFFSET_STEP / 2, 1080, 1920);
        // The big heart takes no shift at all, and the offsets test shows it stays put.
        assertPlaced(sprite(BIG_HEART), PortraintSpriteLinker.BIG_HEART.getLinkerItem(), 0, 1080, 1920);
    }

    @Test
    public void animatesWhileShown() {
        show();
        idle(2500);
        final float heartScale = sprite(BIG_HEART).getScaleX();
        // After 2.5 s the first big-hearts particle is scaled 0.07 above the big heart itself.
        assertEquals(heartScale + 0.07f, ((Sprite) child(BIG_HEARTS).getChildByIndex(0)).getScaleX(), 0.005f);
        final Pair<Float, Float>[] places = UiUtils.initStarPairsPosition(1080, 1920);
        final Set<Pair<Float, Float>> starsSeen = new HashSet<>();
        for (int i = 0; i < child(STARS).getChildCount(); i++) {
            final IEntity star = child(STARS).getChildByIndex(i);
            // Each star must sit exactly on one scaled place, and the set rejects a second star on
            // the same place.
            assertTrue(Arrays.asList(places).contains(Pair.create(star.getX(), star.getY())));
            assertTrue(starsSeen.add(Pair.create(star.getX(), star.getY())));
        }
        assertEquals(DefConstant.STAR_POSITION.length, starsSeen.size());
        final IEntity meteorite = child(METEORITES).getChildByIndex(0);
        // The slope 0.6 * 1920 / 1080 is about 1.067, which is about 46.85 degrees; less 45 and
        // negated, that gives about -1.85.
        assertEquals(-(float) (Math.toDegrees(Math.atan(0.6f * 1920 / 1080)) - 45), meteorite.getRotation(), 1e-4f);
        final float meteoriteX = meteorite.getX();
        final IEntity miniHeart = child(MINI_HEARTS).getChildByIndex(0);
        final float miniHeartY = miniHeart.getY();
        idle(1000);
        // Over one second the meteorite moves about 540 px right, half the display width, while
        // the mini heart rises about 6 px, y growing downward.
        assertEquals(540, meteorite.getX() - meteoriteX, 10);
        assertEquals(-6, miniHeart.getY() - miniHeartY, 0.2f);
        idle(1600);
        final AnimatedSprite animated = (AnimatedSprite) child(MINI_HEART_ANIMATED);
        // 5.1 s after showing, the mini heart particle is hidden and the animated heart visible;
        // 400 ms later the animation rests on its last tile and is hidden.
        assertFalse(miniHeart.isVisible());
        assertTrue(animated.isVisible());
        idle(400);
        assertFalse(animated.isVisible());
        assertEquals(animated.getTileCount() - 1, animated.getCurrentTileIndex());
        final IEntity loveIs = child(LOVE_IS).getChildByIndex(0);
        float top = loveIs.getY(), low = loveIs.getY();
        // 210 ticks of 16 ms, 3.36 s, record the love-is particle's highest and lowest y; their
        // gap of about 20.3 px is its vertical swing.
        for (int i = 0; i < 210; i++) {
            idle(16);
            top = Math.min(top, loveIs.getY());
            low = Math.max(low, loveIs.getY());
        }
        assertEquals(20.3f, low - top, 0.3f);
    }

    @Test
    public void offsetsMoveTheLayersApart() {
        show();
        // MINI_HEART_ANIMATED is 10, so this records children 0 to 9.
        final float[] before = new float[MINI_HEART_ANIMATED];
        for (int i = 0; i < before.length; i++) {
            before[i] = child(i).getX();
        }
        // xOffset 1 with xOffsetStep 0.25, in Android's order. Each moving layer travels one full
        // OFFSET_STEP: those that began half a step left end half a step right, and the reverse.
        // Meteorites, big heart and big hearts stay.
        engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
        final float[] expected = {OFFSET_STEP, 0, -OFFSET_STEP, OFFSET_STEP, -OFFSET_STEP, -OFFSET_STEP, -OFFSET_STEP, OFFSET_STEP, 0, 0};
        for (int i = 0; i < before.length; i++) {
            assertEquals(expected[i], child(i).getX() - before[i], 0.01f);
        }
        // The mini heart moves with the direct layer: its next particle starts at the moved place.
        idle(1100);
        final Sprite miniHeart = (Sprite) child(MINI_HEARTS).getChildByIndex(0);
        final LinkerItem item = PortraintSpriteLinker.MINI_HEART.getLinkerItem();
        // Expected x is the laid-out left edge less half the gap between the unscaled and laid-out
        // widths, as scaling is about the centre. It then sits half a step left like the people
        // sprite, within 3 px.
        assertEquals(1080 * item.getAbsPosX() - (miniHeart.getWidth() - 1080 * item.getRevScaleX()) / 2 - OFFSET_STEP / 2,
                miniHeart.getX(), 3);
    }

    @Test
    public void offsetsBeforeTheSceneLayItOutForThatOffset() {
        service = Robolectric.setupService(LiveWallpaperService.class);
        engine = service.onCreateEngine();
        // The offset and the configuration both arrive before any surface or scene exists.
        engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
        service.onConfigurationChanged(service.getResources().getConfiguration());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        // Without idling, the scene made on surface creation is already laid out for offset 1:
        // people half a step left and moon half a step right.
        assertPlaced(sprite(PEOPLE), PortraintSpriteLinker.PEOPLE.getLinkerItem(), -OFFSET_STEP / 2, 1080, 1920);
        assertPlaced(sprite(MOON), PortraintSpriteLinker.MOON.getLinkerItem(), OFFSET_STEP / 2, 1080, 1920);
    }

    @Test
    public void turningRebuildsTheSceneForTheNewOrientationOnTheNextTick() {
        show();
        engine.onOffsetsChanged(1, 0, 0.25f, 0, 0, 0);
        final IEntity people = child(PEOPLE);
        RuntimeEnvironment.setQualifiers("+land");
        service.onConfigurationChanged(service.getResources().getConfiguration());
        assertSame(people, child(PEOPLE));
        // The same people sprite stays until a tick runs; 20 ms covers one 16 ms tick, after which
        // a new scene with all 14 children has replaced it.
        idle(20);
        assertNotSame(people, child(PEOPLE));
        assertEquals(STARS + 1, service.getEngine().getScene().getChildCount());
        final float step = DefConstant.MAX_OFFSET * service.getResources().getDisplayMetrics().widthPixels;
        assertEquals(96, step, 0.01f);
        // Landscape layout items, still measured against 1080 by 1920, keep the earlier offset of
        // 1: people half a step left, grass half a step right.
        assertPlaced(sprite(PEOPLE), LandscapeSpriteLinker.PEOPLE.getLinkerItem(), -step / 2, 1080, 1920);
        assertPlaced(sprite(GRASS), LandscapeSpriteLinker.GRASS.getLinkerItem(), step / 2, 1080, 1920);
        assertPlaced(sprite(BIG_HEART), LandscapeSpriteLinker.BIG_HEART.getLinkerItem(), 0, 1080, 1920);
    }

    @Test
    public void hiddenNothingMovesAndOnlyOnResumeStartsTheEngine() {
        show();
        idle(1100);
        assertTrue(service.getEngine().isRunning());
        engine.onVisibilityChanged(false);
        assertFalse(service.getEngine().isRunning());
        final IEntity meteorite = child(METEORITES).getChildByIndex(0);
        final float x = meteorite.getX();
        final int stars = child(STARS).getChildCount();
        idle(2000);
        // Two hidden seconds change nothing, as no tick runs while the engine is stopped.
        assertEquals(x, meteorite.getX(), 0);
        assertEquals(stars, child(STARS).getChildCount());
        service.onResumeGame();
        // onResumeGame alone does not restart the engine; only becoming visible does.
        assertFalse(service.getEngine().isRunning());
        engine.onVisibilityChanged(true);
        assertTrue(service.getEngine().isRunning());
        // Six ticks later it has moved six ticks' worth, not the hidden two seconds too.
        idle(96);
        // At 540 px a second, 0.096 s is about 51.8 px. The stub engine resets its last tick time
        // on start, so the first tick does not count the hidden time.
        assertEquals(540 * 0.096f, meteorite.getX() - x, 1);
    }
}
