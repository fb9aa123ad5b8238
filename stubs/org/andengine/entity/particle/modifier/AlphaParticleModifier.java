/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;

/** Between the two lifetimes the alpha goes linearly from the one value to the other. */
public class AlphaParticleModifier<T extends IEntity> extends BaseLifeTimeSpanParticleModifier<T> {

    private final float mFromAlpha;
    private final float mToAlpha;

    public AlphaParticleModifier(final float pFromTime, final float pToTime, final float pFromAlpha, final float pToAlpha) {
        super(pFromTime, pToTime);
        mFromAlpha = pFromAlpha;
        mToAlpha = pToAlpha;
    }

    @Override
    protected void onModify(final T pEntity, final float pProgress) {
        pEntity.setAlpha(mFromAlpha + (mToAlpha - mFromAlpha) * pProgress);
    }
}
