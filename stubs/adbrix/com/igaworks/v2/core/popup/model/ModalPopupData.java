// Stand-in for the adbrix SDK's centred image popup data (com.igaworks.v2.core.popup.model.ModalPopupData).
package com.igaworks.v2.core.popup.model;

public class ModalPopupData extends BasePopupConfig {
    private final String imageUrl;
    private final int imageResId;

    public ModalPopupData(String imageUrl, int imageResId) {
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
