/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;

public class Scene extends Entity {

    private Background mBackground;

    public Background getBackground() {
        return mBackground;
    }

    public void setBackground(final Background pBackground) {
        mBackground = pBackground;
    }

    /** No entity modifier is ever registered in this stand-in, so there is none to clear. */
    public void clearEntityModifiers() {
    }

    /** No update handler is ever registered in this stand-in, so there is none to clear. */
    public void clearUpdateHandlers() {
    }
}
