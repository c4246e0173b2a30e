/*
 * A base holder for the name and animation type shared by every popup configuration; both stay
 * null until set.
 */
package com.igaworks.v2.core.popup.model;

import com.igaworks.v2.core.popup.PopupTexts;

public abstract class BasePopupConfig {
    private String name;
    private PopupTexts.AnimationType animation;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PopupTexts.AnimationType getAnimation() {
        return animation;
    }

    public void setAnimation(PopupTexts.AnimationType animation) {
        this.animation = animation;
    }
}
