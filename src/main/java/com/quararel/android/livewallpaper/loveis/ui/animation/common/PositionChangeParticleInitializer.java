/*
 * Places each particle at one of a fixed list of coordinates and gives it a random lifetime. The
 * constructor shuffles the indices of that list once. onInitializeParticle gives each particle it
 * has not seen before the next shuffled index and records it in a map. The map is static, so it is
 * shared by every instance, and a particle initialized again returns to the same coordinate.
 */
package com.quararel.android.livewallpaper.loveis.ui.animation.common;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.util.math.MathUtils;

public class PositionChangeParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {

    private final float minLifeTime;
    private final float maxLifeTime;
    private final Pair<Float, Float>[] posPairs;
    private int nextPos;

    private final int[] nextPosArr;

    // Remembers the position index assigned to each particle so a recycled particle keeps its spot
    private static final Map<Particle, Integer> activeEntity = new HashMap<Particle, Integer>();

    public PositionChangeParticleInitializer(float minLifeTime, float maxLifeTime, Pair<Float, Float>[] posPairs) {
        this.minLifeTime = minLifeTime;
        this.maxLifeTime = maxLifeTime;
        this.posPairs = posPairs;
        nextPosArr = createRandomOrder(posPairs.length);
    }

    /**
     * Fills arr with 0..size-1, then walks from the last slot down, swapping each slot with one
     * picked by MathUtils.RANDOM, so each index appears exactly once in the result; a size of 0
     * yields an empty array.
     */
    private int[] createRandomOrder(int size) {
        final int arr[] = new int[size];
        int cnt = size;
        while (--cnt >= 0) {
            arr[cnt] = cnt;
        }
        final Random random = MathUtils.RANDOM;
        cnt = size;
        int dublN;
        while (--cnt >= 0) {
            dublN = arr[cnt];
            int newN = random.nextInt(size);
            arr[cnt] = arr[newN];
            arr[newN] = dublN;
        }

        return arr;
    }

    @Override
    public void onInitializeParticle(Particle<T> particle) {
        final int curPos;
        if (!activeEntity.containsKey(particle)) {
            // nextPos only grows, so each new particle takes a different shuffled position.
            curPos = nextPosArr[nextPos++];
            activeEntity.put(particle, curPos);
        } else {
            curPos = activeEntity.get(particle);
        }

        // The lifetime is uniform in [minLifeTime, maxLifeTime): with 2 and 5 and nextFloat 0.5 it
        // is 2 + 0.5 * 3 = 3.5.
        particle.setExpireTime(
                minLifeTime +
                        MathUtils.RANDOM.nextFloat() * (maxLifeTime - minLifeTime));
        final Pair<Float, Float> curPosition = posPairs[curPos];
        final T entity = particle.getEntity();
        entity.setX(curPosition.first);
        entity.setY(curPosition.second);
    }
}
