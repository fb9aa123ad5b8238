/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;
import org.andengine.util.math.MathUtils;

/** One uniform scale, drawn between the two values. */
public class ScaleParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {

    private final float mMinScale;
    private final float mMaxScale;

    public ScaleParticleInitializer(final float pMinScale, final float pMaxScale) {
        mMinScale = pMinScale;
        mMaxScale = pMaxScale;
    }

    @Override
    public void onInitializeParticle(final Particle<T> pParticle) {
        final float scale = MathUtils.random(mMinScale, mMaxScale);
        pParticle.getEntity().setScale(scale, scale);
    }
}
