/*
 * Moves each updated sprite particle up or down by a fixed step whose sign flips once the
 * accumulated offset leaves the range between minShift and maxShift.
 */
package com.quararel.android.livewallpaper.loveis.ui.animation.common;

import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.Sprite;

public class YOscillationParticleModifier implements IParticleModifier<Sprite> {

    private float shift;
    private final float maxShift;
    private final float minShift;

    private float curShift;

    private static final String TAG = "YOscillationParticleModifier";

    public YOscillationParticleModifier(float baseShift, float maxShift, float minShift) {
        this.shift = baseShift;
        this.maxShift = maxShift;
        this.minShift = minShift;
    }

    @Override
    public void onInitializeParticle(Particle<Sprite> iSpriteParticle) {

    }

    @Override
    public void onUpdateParticle(Particle<Sprite> iSpriteParticle) {
        // curShift is one counter for every particle this modifier updates, and it is tested
        // before it is added to, so it can pass a bound by one step: with shift 1 and maxShift 3
        // it goes 1, 2, 3, 4, then flips and steps back to 3.
        if (curShift > maxShift || curShift < minShift) {
            shift = -shift;
        }
        curShift += shift;
        final Sprite sprite = iSpriteParticle.getEntity();
        sprite.setY(sprite.getY() + shift);
    }
}
