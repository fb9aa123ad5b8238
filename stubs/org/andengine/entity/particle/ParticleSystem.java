/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.util.math.MathUtils;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/**
 * Emits between minRate and maxRate particles a second, never more than maxParticles alive, and
 * reuses the Particle objects of expired ones. A living particle's entity is a child of the system.
 */
public abstract class ParticleSystem<T extends IEntity> extends Entity {

    private final PointParticleEmitter mParticleEmitter;
    private final float mRateMinimum;
    private final float mRateMaximum;
    private final int mParticlesMaximum;
    private final List<IParticleInitializer<T>> mParticleInitializers = new ArrayList<>();
    private final List<IParticleModifier<T>> mParticleModifiers = new ArrayList<>();
    private final List<Particle<T>> mParticles = new ArrayList<>();
    private final Deque<Particle<T>> mExpiredParticles = new ArrayDeque<>();
    private float mParticlesDueToSpawn;

    protected ParticleSystem(final PointParticleEmitter pParticleEmitter, final float pRateMinimum, final float pRateMaximum, final int pParticlesMaximum) {
        mParticleEmitter = pParticleEmitter;
        mRateMinimum = pRateMinimum;
        mRateMaximum = pRateMaximum;
        mParticlesMaximum = pParticlesMaximum;
    }

    protected abstract T onCreateParticleEntity(float pX, float pY);

    public void addParticleInitializer(final IParticleInitializer<T> pParticleInitializer) {
        mParticleInitializers.add(pParticleInitializer);
    }

    public void addParticleModifier(final IParticleModifier<T> pParticleModifier) {
        mParticleModifiers.add(pParticleModifier);
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
        for (final Iterator<Particle<T>> it = mParticles.iterator(); it.hasNext(); ) {
            final Particle<T> particle = it.next();
            particle.onUpdate(pSecondsElapsed);
            if (particle.isDead()) {
                it.remove();
                detachChild(particle.getEntity());
                mExpiredParticles.push(particle);
            } else {
                for (final IParticleModifier<T> modifier : mParticleModifiers) {
                    modifier.onUpdateParticle(particle);
                }
            }
        }
        mParticlesDueToSpawn = Math.min(mParticlesMaximum,
                mParticlesDueToSpawn + MathUtils.random(mRateMinimum, mRateMaximum) * pSecondsElapsed);
        final int count = Math.min(mParticlesMaximum - mParticles.size(), (int) mParticlesDueToSpawn);
        mParticlesDueToSpawn -= count;
        for (int i = 0; i < count; i++) {
            spawnParticle();
        }
    }

    private void spawnParticle() {
        final float x = mParticleEmitter.getX();
        final float y = mParticleEmitter.getY();
        Particle<T> particle = mExpiredParticles.poll();
        if (particle == null) {
            particle = new Particle<>(onCreateParticleEntity(x, y));
        } else {
            particle.reset();
            particle.getEntity().setPosition(x, y);
        }
        mParticles.add(particle);
        // Unlike AndEngine, whose ParticleSystem keeps particle entities in its own array and
        // draws them itself without attaching them, this stub attaches each living particle's
        // entity as a child and detaches it on expiry. As a result, getChildCount counts the
        // living particles.
        attachChild(particle.getEntity());
        for (final IParticleInitializer<T> initializer : mParticleInitializers) {
            initializer.onInitializeParticle(particle);
        }
        for (final IParticleModifier<T> modifier : mParticleModifiers) {
            modifier.onInitializeParticle(particle);
        }
    }
}
