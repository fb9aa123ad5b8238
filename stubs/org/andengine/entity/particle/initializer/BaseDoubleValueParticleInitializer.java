/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;
import org.andengine.util.math.MathUtils;

/** Draws one value from each range and passes both on. */
public abstract class BaseDoubleValueParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {

    private final float mMinValueA;
    private final float mMaxValueA;
    private final float mMinValueB;
    private final float mMaxValueB;

    public BaseDoubleValueParticleInitializer(final float pMinValueA, final float pMaxValueA, final float pMinValueB, final float pMaxValueB) {
        mMinValueA = pMinValueA;
        mMaxValueA = pMaxValueA;
        mMinValueB = pMinValueB;
        mMaxValueB = pMaxValueB;
    }

    @Override
    public final void onInitializeParticle(final Particle<T> pParticle) {
        onInitializeParticle(pParticle, MathUtils.random(mMinValueA, mMaxValueA), MathUtils.random(mMinValueB, mMaxValueB));
    }

    protected abstract void onInitializeParticle(Particle<T> pParticle, float pValueA, float pValueB);
}
