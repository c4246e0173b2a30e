// Stand-in for the adbrix SDK's carousel popup data (com.igaworks.v2.core.popup.model.CarouselPopupData).
package com.igaworks.v2.core.popup.model;

public class CarouselPopupData extends BasePopupConfig {
    private final String[] urls;
    private final int[] resourceIds;

    public CarouselPopupData(String[] urls, int[] resourceIds) {
        this.urls = urls;
        this.resourceIds = resourceIds;
    }

    public String[] getUrls() {
        return urls;
    }

    public int[] getResourceIds() {
        return resourceIds;
    }
}
