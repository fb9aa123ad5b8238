/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

/** Between the two lifetimes each scale goes linearly from the one value to the other. */
public class ScaleParticleModifier<T extends IEntity> implements IParticleModifier<T> {

    private final float mFromTime;
    private final float mToTime;
    private final float mFromScaleX;
    private final float mToScaleX;
    private final float mFromScaleY;
    private final float mToScaleY;

    public ScaleParticleModifier(final float pFromTime, final float pToTime, final float pFromScaleX, final float pToScaleX, final float pFromScaleY, final float pToScaleY) {
        mFromTime = pFromTime;
        mToTime = pToTime;
        mFromScaleX = pFromScaleX;
        mToScaleX = pToScaleX;
        mFromScaleY = pFromScaleY;
        mToScaleY = pToScaleY;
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
            pParticle.getEntity().setScale(mFromScaleX + (mToScaleX - mFromScaleX) * progress,
                    mFromScaleY + (mToScaleY - mFromScaleY) * progress);
        }
    }
}
