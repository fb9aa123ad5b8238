/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.entity.particle;

import org.andengine.entity.IEntity;

public class Particle<T extends IEntity> {

    private static final float EXPIRETIME_NEVER = -1;

    private final T mEntity;
    private float mLifeTime;
    private float mExpireTime;
    private float mVelocityX;
    private float mVelocityY;

    Particle(final T pEntity) {
        mEntity = pEntity;
        reset();
    }

    /** Readies this particle, new or recycled, for a new life. */
    void reset() {
        mLifeTime = 0;
        mExpireTime = EXPIRETIME_NEVER;
        mVelocityX = 0;
        mVelocityY = 0;
    }

    /** Its lifetime grows; it dies once past its expire time, else it moves by its velocity. */
    void onUpdate(final float pSecondsElapsed) {
        mLifeTime += pSecondsElapsed;
        if (!isDead()) {
            mEntity.setPosition(mEntity.getX() + mVelocityX * pSecondsElapsed, mEntity.getY() + mVelocityY * pSecondsElapsed);
        }
    }

    public T getEntity() {
        return mEntity;
    }

    public float getLifeTime() {
        return mLifeTime;
    }

    public void setExpireTime(final float pExpireTime) {
        mExpireTime = pExpireTime;
    }

    public void setVelocity(final float pVelocityX, final float pVelocityY) {
        mVelocityX = pVelocityX;
        mVelocityY = pVelocityY;
    }

    public boolean isDead() {
        return mExpireTime != EXPIRETIME_NEVER && mLifeTime > mExpireTime;
    }
}
