/*
 * Checks three animation rules in plain JUnit: the sign of SnakeMove's shift over successive
 * calls, the y steps YOscillationParticleModifier gives a particle, and how UiUtils scales the
 * star places that PositionChangeParticleInitializer hands out. The particle checks drive a stub
 * SpriteParticleSystem only through onUpdate, where each update first ages and modifies the living
 * particles and then spawns new ones.
 */
package com.quararel.android.livewallpaper.loveis;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import com.quararel.android.livewallpaper.loveis.settings.DefConstant;
import com.quararel.android.livewallpaper.loveis.ui.animation.SnakeMove;
import com.quararel.android.livewallpaper.loveis.ui.animation.common.PositionChangeParticleInitializer;
import com.quararel.android.livewallpaper.loveis.ui.animation.common.YOscillationParticleModifier;
import com.quararel.android.livewallpaper.loveis.utils.UiUtils;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class AnimationRulesTest {

    private static SpriteParticleSystem system(final int maxParticles) {
        // Both rates are 1000 a second and the emitter is at the origin. One update of 0.01 s
        // therefore makes 10 particles due, and maxParticles alone decides how many appear: with
        // 1, exactly one.
        return new SpriteParticleSystem(new PointParticleEmitter(0, 0), 1000, 1000, maxParticles,
                new TextureRegion(null, 0, 0, 10, 10), null);
    }

    @Test
    public void snakeMoveTurnsOnTheEighteenthStep() {
        final SnakeMove snake = new SnakeMove(2.5f, 0.14f);
        // Seventeen calls, i = 1 to 17, return +0.14; the eighteenth is the first to return -0.14,
        // and the next one stays negative.
        for (int i = 1; i < 18; i++) {
            assertEquals(0.14f, snake.getShift(), 0);
        }
        assertEquals(-0.14f, snake.getShift(), 0);
        assertEquals(-0.14f, snake.getShift(), 0);
    }

    @Test
    public void yOscillationStepsOncePastEachBoundBeforeTurning() {
        final SpriteParticleSystem system = system(1);
        system.addParticleModifier(new YOscillationParticleModifier(1, 3, -3));
        // Spawns the single particle at y 0; only the updates after this one step it.
        system.onUpdate(0.01f);
        final IEntity particle = system.getChildByIndex(0);
        // y climbs by 1 to 4, one past 3, turns, falls to -4, one past -3, and turns again.
        final float[] expected = {1, 2, 3, 4, 3, 2, 1, 0, -1, -2, -3, -4, -3};
        for (final float y : expected) {
            system.onUpdate(0.01f);
            assertEquals(y, particle.getY(), 1e-4f);
        }
    }

    @Test
    public void starPlacesAreScaledAndEachParticleKeepsItsOwn() {
        final Pair<Float, Float>[] places = UiUtils.initStarPairsPosition(800, 480);
        assertEquals(DefConstant.STAR_POSITION.length, places.length);
        assertEquals(DefConstant.STAR_POSITION[2].first * 800, places[2].first, 1e-4f);
        assertEquals(DefConstant.STAR_POSITION[2].second * 480, places[2].second, 1e-4f);

        final SpriteParticleSystem system = system(places.length);
        system.addParticleInitializer(new PositionChangeParticleInitializer<>(0.05f, 0.05f, places));
        // At 1000 a second, 0.1 s makes 100 particles due, capped at places.length, so every place
        // gets a particle in this first update.
        system.onUpdate(0.1f);
        final Map<IEntity, Pair<Float, Float>> placeOf = new HashMap<>();
        for (int i = 0; i < system.getChildCount(); i++) {
            final IEntity star = system.getChildByIndex(i);
            placeOf.put(star, Pair.create(star.getX(), star.getY()));
        }
        assertEquals(places.length, new HashSet<>(placeOf.values()).size());
        // All expire and come back in the same update, each at its old place.
        system.onUpdate(0.1f);
        assertEquals(places.length, system.getChildCount());
        for (int i = 0; i < system.getChildCount(); i++) {
            final IEntity star = system.getChildByIndex(i);
            // The map looks particles up by entity identity, so this passes only because expired
            // particles and their entities are reused, each getting back the place it had before.
            assertEquals(placeOf.get(star), Pair.create(star.getX(), star.getY()));
        }
    }
}
