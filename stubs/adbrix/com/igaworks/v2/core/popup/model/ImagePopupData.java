// Stand-in for the adbrix SDK's full-screen image popup data (com.igaworks.v2.core.popup.model.ImagePopupData).
package com.igaworks.v2.core.popup.model;

public class ImagePopupData extends BasePopupConfig {
    private final String imageUrl;
    private final int imageResId;

    public ImagePopupData(String imageUrl, int imageResId) {
        this.imageUrl = imageUrl;
        this.imageResId = imageResId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageResId() {
        return imageResId;
    }
}
