/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;

/** Between the two lifetimes each scale goes linearly from the one value to the other. */
public class ScaleParticleModifier<T extends IEntity> extends BaseLifeTimeSpanParticleModifier<T> {

    private final float mFromScaleX;
    private final float mToScaleX;
    private final float mFromScaleY;
    private final float mToScaleY;

    public ScaleParticleModifier(final float pFromTime, final float pToTime, final float pFromScaleX, final float pToScaleX, final float pFromScaleY, final float pToScaleY) {
        super(pFromTime, pToTime);
        mFromScaleX = pFromScaleX;
        mToScaleX = pToScaleX;
        mFromScaleY = pFromScaleY;
        mToScaleY = pToScaleY;
    }

    @Override
    protected void onModify(final T pEntity, final float pProgress) {
        pEntity.setScale(mFromScaleX + (mToScaleX - mFromScaleX) * pProgress, mFromScaleY + (mToScaleY - mFromScaleY) * pProgress);
    }
}
