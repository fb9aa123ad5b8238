/*
 * Sets each particle entity's scale to fixed X and Y factors, passing each value to the base class
 * as both minimum and maximum so neither factor varies.
 */
package com.quararel.android.livewallpaper.loveis.ui.animation.common;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.initializer.BaseDoubleValueParticleInitializer;

public class ScaleXYParticleInitializer<T extends IEntity> extends BaseDoubleValueParticleInitializer<T> {

    public ScaleXYParticleInitializer(float scaleX, float scaleY) {
        super(scaleX, scaleX, scaleY, scaleY);
    }

    @Override
    protected void onInitializeParticle(Particle<T> particle, float scaleX, float scaleY) {
        particle.getEntity().setScale(scaleX, scaleY);
    }
}
