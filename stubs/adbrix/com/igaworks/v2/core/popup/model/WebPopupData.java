// Stand-in for the adbrix SDK's web popup data (com.igaworks.v2.core.popup.model.WebPopupData).
package com.igaworks.v2.core.popup.model;

public class WebPopupData extends BasePopupConfig {
    private final String linkUrl;

    public WebPopupData(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
