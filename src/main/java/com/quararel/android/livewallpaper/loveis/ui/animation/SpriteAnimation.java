/*
 * Builds AndEngine particle systems that replay existing scene sprites as animated copies. Each
 * factory emits from the source sprite's current position, draws with its texture region and reads
 * its scale once at build time, so the sprite must already be placed and scaled. Most systems
 * allow one live particle at a time; stars spawn several at positions supplied by the caller, and
 * the mini heart system also drives a separate animated sprite through a custom modifier.
 */
package com.quararel.android.livewallpaper.loveis.ui.animation;

import android.opengl.GLES20;
import android.util.Log;
import android.util.Pair;

import com.quararel.android.livewallpaper.loveis.settings.DefConstant;
import com.quararel.android.livewallpaper.loveis.ui.animation.common.PositionChangeParticleInitializer;
import com.quararel.android.livewallpaper.loveis.ui.animation.common.ScaleXYParticleInitializer;
import com.quararel.android.livewallpaper.loveis.ui.animation.common.YOscillationParticleModifier;

import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteAnimation {

    private static final String TAG = "SpriteAnimation";

    public static SpriteParticleSystem createLoveIsAnimation(final Sprite loveIsSprite,
                         final VertexBufferObjectManager vertexBufferObjectManager) {

        final PointParticleEmitter mParticleEmitter = new PointParticleEmitter(loveIsSprite.getX(), loveIsSprite.getY());

        // Rates 1, 1 and cap 1 mean one spawn per second with at most one particle alive; nothing
        // here sets an expiry.
        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(mParticleEmitter, 1, 1, 1,
                loveIsSprite.getTextureRegion(), vertexBufferObjectManager);

        // Scale values are read once here, so later scale changes on loveIsSprite do not reach the
        // particle.
        particleSystem.addParticleInitializer(new ScaleXYParticleInitializer<Sprite>(loveIsSprite.getScaleX(), loveIsSprite.getScaleY()));

        particleSystem.addParticleModifier(new YOscillationParticleModifier(0.2f, 10f, -10f));
        return particleSystem;
    }

    public static ParticleSystem<Sprite> createStarAnimation(final Sprite starSprite,
                                                             final VertexBufferObjectManager vertexBufferObjectManager,
                                                             final Pair<Float,Float>[] positionData) {

        final PointParticleEmitter mParticleEmitter = new PointParticleEmitter(starSprite.getX(), starSprite.getY());

        // Rates follow the number of star positions. For 8 positions that is 4 to 6 particles per
        // second, with at most 8 alive.
        final ParticleSystem<Sprite> particleSystem = new SpriteParticleSystem(mParticleEmitter,
                DefConstant.STAR_POSITION.length * 0.5f, DefConstant.STAR_POSITION.length * 0.75f,
                DefConstant.STAR_POSITION.length, starSprite.getTextureRegion(), vertexBufferObjectManager);

        //start with zero scale
        particleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(0f, 0f));

        //animate
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 1f, 0, starSprite.getScaleX(), 0, starSprite.getScaleY()));

        // Alpha keyframes follow one another: fade in over the first second, dim to 0.3 by 2 s,
        // back to 1 by 3 s and down to 0.7 by 4 s; at 1.5 s, with the default linear easing, alpha
        // is 0.65.
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 1f, 0, 1));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(1f, 2f, 1f, 0.3f));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(2f, 3f, 0.3f, 1f));
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(3f, 4f, 1f, 0.7f));

        // Shrinking starts at 3 s while the last alpha step still runs and reaches zero at 5 s, so
        // at 4 s a star is at half its sprite scale; no scale modifier runs between 1 s and 3 s.
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(3, 5f,
                starSprite.getScaleX(), 0, starSprite.getScaleY(), 0));

        //additive blend function
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));

        //positions from positionData
        particleSystem.addParticleInitializer(new PositionChangeParticleInitializer<Sprite>(5f, 7f, positionData));

        return particleSystem;
    }

    /**
     * One particle grows while rising and wobbling, then at 4 s is swapped for the animated
     * sprite, which plays its frames once and is hidden; the particle expires at 6 s, after which
     * a new one can spawn.
     */
    public static SpriteParticleSystem createMiniHeartAnimation(final Sprite miniHeartSprite,
                                                                final AnimatedSprite miniHeartAnimationSprite,
                                                                final VertexBufferObjectManager vertexBufferObjectManager) {

        final PointParticleEmitter mParticleEmitter = new PointParticleEmitter(miniHeartSprite.getX(), miniHeartSprite.getY());

        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(mParticleEmitter, 1, 1, 1, miniHeartSprite.getTextureRegion(), vertexBufferObjectManager);

        final long DURATION = 70; //70 ms per frame
        // Total frame run in seconds; with four tiles it is 4 * 70 / 1000 = 0.28 s, so the
        // animated sprite is hidden after 4.28 s of particle life.
        float animatedTime = miniHeartAnimationSprite.getTileCount() * DURATION / 1000f;

        particleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(miniHeartSprite.getScaleX(), miniHeartSprite.getScaleY()));

        // No horizontal velocity; the particle moves -6 units per second on Y, 24 units over the 4
        // s scale-up, and any x motion comes from SnakeMove.
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0f, 0f, -6f, -6f));

        final float SCALE_ANIMATION_EXPIRE_TIME = 4f;
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, SCALE_ANIMATION_EXPIRE_TIME, 0, miniHeartSprite.getScaleX(), 0, miniHeartSprite.getScaleY()));

        final float MINI_HEART_ANIMATION_EXPIRE_TIME = SCALE_ANIMATION_EXPIRE_TIME + 2f;
        // Expiry at 6 s leaves 2 s after the scale-up, more than the 0.28 s frame run.
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(MINI_HEART_ANIMATION_EXPIRE_TIME));

        // One modifier object serves all particles of this system, and its fields are reset per
        // particle in onInitializeParticle; that relies on the cap of one live particle.
        particleSystem.addParticleModifier(new IParticleModifier<Sprite>() {

            private boolean isAnimStarted;
            private SnakeMove snakeMove;

            @Override
            public void onInitializeParticle(final Particle<Sprite> pParticle) {
                //hide animated mini heart
                hideSprite(miniHeartAnimationSprite);

                //show scale_animation_sprite
                final Sprite scale_animation_sprite = pParticle.getEntity();
                scale_animation_sprite.setX(miniHeartSprite.getX());
                showSprite(scale_animation_sprite);

                //set false for sprite animation
                isAnimStarted = false;
                // A fresh SnakeMove per particle restarts the wobble at zero offset, swinging
                // about 2.5 units either way in 0.14 steps.
                snakeMove = new SnakeMove(2.5f, 0.14f);
            }

            @Override
            public void onUpdateParticle(final Particle<Sprite> pParticle) {
                Sprite scale_animation_sprite = pParticle.getEntity();
                // The shift is per update call, not scaled by elapsed time, so the wobble speed
                // follows the frame rate.
                scale_animation_sprite.setX(scale_animation_sprite.getX() + snakeMove.getShift());
                // The first update past 4 s hands over to the animated sprite, placed at an offset
                // of -5 and -6 from the particle.
                if (pParticle.getLifeTime() > SCALE_ANIMATION_EXPIRE_TIME && !isAnimStarted) {
                    //1.start sprite animation after end sprite scale animation
                    miniHeartAnimationSprite.setPosition(scale_animation_sprite.getX() - 5f, scale_animation_sprite.getY() - 6f);
                    hideSprite(scale_animation_sprite);
                    showSprite(miniHeartAnimationSprite);

                    miniHeartAnimationSprite.animate(DURATION, false);
                    // Later updates take the else branch, which hides the animated sprite on every
                    // update past 4.28 s until the particle dies at 6 s.
                    isAnimStarted = true;
                } else if (pParticle.getLifeTime() > SCALE_ANIMATION_EXPIRE_TIME + animatedTime) {
                    //hide sprite after end loop animation
                    hideSprite(miniHeartAnimationSprite);
                }
            }

            // Ignoring updates as well as hiding stops the entity's own update work, such as frame
            // advance on the animated sprite; showSprite undoes both.
            private void hideSprite(final Sprite pSprite) {
                pSprite.setVisible(false);
                pSprite.setIgnoreUpdate(true);
            }
            private void showSprite(final Sprite pSprite) {
                pSprite.setVisible(true);
                pSprite.setIgnoreUpdate(false);
            }
        });

        return particleSystem;
    }

    public static SpriteParticleSystem createMeteoriteAnimation(final Sprite meteoriteSprite,
                                                                float cameraWidth, float cameraHeight,
                                                                final VertexBufferObjectManager vertexBufferObjectManager) {
        final PointParticleEmitter mParticleEmitter = new PointParticleEmitter(meteoriteSprite.getX(), meteoriteSprite.getY());

        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(mParticleEmitter,
                1, 1, 1,
                meteoriteSprite.getTextureRegion(), vertexBufferObjectManager);

        particleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(meteoriteSprite.getScaleX(), meteoriteSprite.getScaleY()));

        // Tilts the meteor to match its steepest path, since the Y velocity tops out at 0.6 *
        // height / 2 against width / 2; for an 800 by 480 camera atan(0.36) is about 19.8 degrees,
        // giving a rotation of about 25.2.
        float rotateValue = -(float)(Math.toDegrees(Math.atan(0.6f * cameraHeight/cameraWidth)) - 45);
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(rotateValue));

        final float minWidthStep = cameraWidth / 2.0f;
        final float maxWidthStep = minWidthStep;
        final float minHeightStep = 0.25f * cameraHeight / 2.0f;
        final float maxHeightStep = 0.6f * cameraHeight / 2.0f;

        Log.d(TAG, "minTimerCount: " + 2.0f + " rotateValue: " + rotateValue + " minWidthStep: " + minWidthStep + " maxWidthStep: " + maxWidthStep + " minHeightStep: " + minHeightStep + " maxHeightStep: " + maxHeightStep);

        // X speed is fixed at half the camera width per second and Y speed is random between 12.5
        // % and 30 % of the height; for 800 by 480 that is 400 and 60 to 144.
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(minWidthStep, maxWidthStep, minHeightStep, maxHeightStep));

        // Each meteor lives a random 10 to 30 s, and with the cap of one no new meteor spawns
        // before then.
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(10f, 30f));
        return particleSystem;
    }

    public static SpriteParticleSystem createBigHeartAnimation(final Sprite bigHeartSprite,
                                                               final VertexBufferObjectManager vertexBufferObjectManager) {

        final PointParticleEmitter mParticleEmitter = new PointParticleEmitter(bigHeartSprite.getX(), bigHeartSprite.getY());

        SpriteParticleSystem particleSystem = new SpriteParticleSystem(mParticleEmitter,
                1, 1, 1, bigHeartSprite.getTextureRegion(), vertexBufferObjectManager);

        heartPulse(particleSystem, bigHeartSprite);

        return particleSystem;
    }

    /**
     * Pulses the particle from the sprite's scale up by 0.07 over 1.5 s and back over the next 1.5
     * s, then expires it at 3 s; a scale of 0.5 peaks at 0.57.
     */
    private static void heartPulse(final SpriteParticleSystem particleSystem, final Sprite pSprite) {
        final float startScaleX = pSprite.getScaleX();
        final float startScaleY = pSprite.getScaleY();
        particleSystem.addParticleInitializer(new ScaleXYParticleInitializer<Sprite>(startScaleX, startScaleY));

        final float maxScaleX = startScaleX + 0.07f;
        final float maxScaleY = startScaleY + 0.07f;
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 1.5f, startScaleX, maxScaleX, startScaleY, maxScaleY));
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(1.5f, 3f, maxScaleX, startScaleX, maxScaleY, startScaleY));
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(3f));
    }

    /**
     * Holds only static factories, so no instances are made.
     */
    private SpriteAnimation() {}
}
