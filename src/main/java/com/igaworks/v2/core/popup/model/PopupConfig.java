/*
 * A mutable holder adding title, content, link URL and an integer position to the inherited name
 * and animation. No setter checks its input, and position is 0 until it is set.
 */
package com.igaworks.v2.core.popup.model;

public class PopupConfig extends BasePopupConfig {


    private String title;
    private String content;
    private int position;
    private String linkUrl;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }


    public int getPosition() {
        return position;
    }
}
