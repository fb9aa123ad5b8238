/* Stand-in for AndEngine so the wallpaper runs under Robolectric: it keeps the state that would be drawn and draws nothing. */
package org.andengine.entity;

public interface IEntity {

    float getX();

    float getY();

    void setX(float pX);

    void setY(float pY);

    void setPosition(float pX, float pY);

    float getScaleX();

    float getScaleY();

    void setScale(float pScaleX, float pScaleY);

    float getRotation();

    void setRotation(float pRotation);

    float getAlpha();

    void setAlpha(float pAlpha);

    boolean isVisible();

    void setVisible(boolean pVisible);

    void setIgnoreUpdate(boolean pIgnoreUpdate);

    int getChildCount();

    IEntity getChildByIndex(int pIndex);

    void attachChild(IEntity pEntity);

    void onUpdate(float pSecondsElapsed);
}
