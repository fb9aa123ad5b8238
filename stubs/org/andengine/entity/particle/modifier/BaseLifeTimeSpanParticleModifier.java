/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

/** Between the two lifetimes, hands on how far the particle is from the one to the other, 0 to 1. */
public abstract class BaseLifeTimeSpanParticleModifier<T extends IEntity> implements IParticleModifier<T> {

    private final float mFromTime;
    private final float mToTime;

    protected BaseLifeTimeSpanParticleModifier(final float pFromTime, final float pToTime) {
        mFromTime = pFromTime;
        mToTime = pToTime;
    }

    @Override
    public void onInitializeParticle(final Particle<T> pParticle) {
        onUpdateParticle(pParticle);
    }

    @Override
    public void onUpdateParticle(final Particle<T> pParticle) {
        final float lifeTime = pParticle.getLifeTime();
        if (lifeTime >= mFromTime && lifeTime <= mToTime) {
            onModify(pParticle.getEntity(), (lifeTime - mFromTime) / (mToTime - mFromTime));
        }
    }

    protected abstract void onModify(T pEntity, float pProgress);
}
