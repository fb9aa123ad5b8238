/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

/** Between the two lifetimes the alpha goes linearly from the one value to the other. */
public class AlphaParticleModifier<T extends IEntity> implements IParticleModifier<T> {

    private final float mFromTime;
    private final float mToTime;
    private final float mFromAlpha;
    private final float mToAlpha;

    public AlphaParticleModifier(final float pFromTime, final float pToTime, final float pFromAlpha, final float pToAlpha) {
        mFromTime = pFromTime;
        mToTime = pToTime;
        mFromAlpha = pFromAlpha;
        mToAlpha = pToAlpha;
    }

    @Override
    public void onInitializeParticle(final Particle<T> pParticle) {
        onUpdateParticle(pParticle);
    }

    @Override
    public void onUpdateParticle(final Particle<T> pParticle) {
        final float lifeTime = pParticle.getLifeTime();
        if (lifeTime >= mFromTime && lifeTime <= mToTime) {
            final float progress = (lifeTime - mFromTime) / (mToTime - mFromTime);
            pParticle.getEntity().setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * progress);
        }
    }
}
