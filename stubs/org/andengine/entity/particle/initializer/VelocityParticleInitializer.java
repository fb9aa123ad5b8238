/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;

public class VelocityParticleInitializer<T extends IEntity> extends BaseDoubleValueParticleInitializer<T> {

    public VelocityParticleInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY) {
        super(pMinVelocityX, pMaxVelocityX, pMinVelocityY, pMaxVelocityY);
    }

    @Override
    protected void onInitializeParticle(final Particle<T> pParticle, final float pVelocityX, final float pVelocityY) {
        pParticle.setVelocity(pVelocityX, pVelocityY);
    }
}
