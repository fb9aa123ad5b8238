/*
 * Runs the wallpaper service under Robolectric as a JUnit test and prints the scene tree to
 * standard output after each step: shown, after a wait, after each requested offset and after an
 * optional rotation; it asserts nothing. System properties pick the device qualifiers, the wait in
 * seconds, a comma-separated list of x offsets and the qualifiers applied on rotation.
 */
package com.quararel.android.livewallpaper.loveis;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: runs the wallpaper the way Android does, then prints the scene after each step.
 * mvn -q test -Dtest=WallpaperHost [-Dqualifiers=...] [-Dseconds=3] [-Doffsets=0,0.5,1] [-Drotate=+land]
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperHost {

    @Test
    public void run() {
        // Set before the service is created so that it starts under these qualifiers.
        if (System.getProperty("qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        // Sends Android Log output to standard output alongside the printed scene.
        ShadowLog.stream = System.out;
        final LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        final WallpaperService.Engine engine = service.onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        print("shown", service);
        // Seconds may be fractional: 1.5 becomes 1500 ms, and the default is 3.
        idle(Duration.ofMillis((long) (1000 * Float.parseFloat(System.getProperty("seconds", "3")))));
        print("after " + System.getProperty("seconds", "3") + " s", service);
        for (final String offset : System.getProperty("offsets", "").split(",")) {
            // With no offsets property, the split yields one empty string, which is skipped here.
            if (!offset.isEmpty()) {
                engine.onOffsetsChanged(Float.parseFloat(offset), 0, 0.25f, 0, 0, 0);
                print("offset " + offset, service);
            }
        }
        if (System.getProperty("rotate") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("rotate"));
            service.onConfigurationChanged(service.getResources().getConfiguration());
            // 20 ms lets one 16 ms engine tick apply the rotation before printing.
            idle(Duration.ofMillis(20));
            print("rotated " + System.getProperty("rotate"), service);
        }
        // Hiding the wallpaper stops the engine's ticks at the end.
        engine.onVisibilityChanged(false);
    }

    private static void idle(final Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static void print(final String step, final LiveWallpaperService service) {
        final Scene scene = service.getEngine().getScene();
        System.out.printf("== %s: background (%.3f, %.3f, %.3f)%n", step,
                scene.getBackground().getRed(), scene.getBackground().getGreen(), scene.getBackground().getBlue());
        printChildren(scene, "  ");
    }

    private static void printChildren(final IEntity parent, final String indent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            final IEntity e = parent.getChildByIndex(i);
            System.out.printf("%s%s x=%.1f y=%.1f scale=(%.3f, %.3f) rotation=%.1f alpha=%.2f visible=%b%n", indent,
                    e.getClass().getSimpleName(), e.getX(), e.getY(), e.getScaleX(), e.getScaleY(),
                    e.getRotation(), e.getAlpha(), e.isVisible());
            // Only particle systems have their children listed, indented four more spaces.
            if (e instanceof ParticleSystem) {
                printChildren(e, indent + "    ");
            }
        }
    }
}
