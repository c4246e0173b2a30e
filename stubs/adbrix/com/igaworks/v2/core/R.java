// Stand-in for the adbrix SDK's resources (com.igaworks.v2.core.R, obfuscated names): each name the
// in-tree popup files use is one of the app's abx_* resources (src/main/res).
package com.igaworks.v2.core;

public final class R {
    public static final class layout {
        public static final int a = com.talverex.simsale.R.layout.abx_popup_page;
        public static final int q = com.talverex.simsale.R.layout.abx_popup_bar;
        public static final int r = com.talverex.simsale.R.layout.abx_popup_carousel;
        public static final int s = com.talverex.simsale.R.layout.abx_popup_image;
        public static final int t = com.talverex.simsale.R.layout.abx_popup_web;
        public static final int u = com.talverex.simsale.R.layout.abx_popup_modal;
    }

    public static final class id {
        public static final int C = com.talverex.simsale.R.id.abx_bar_close;
        public static final int D = com.talverex.simsale.R.id.abx_modal_close;
        public static final int G = com.talverex.simsale.R.id.abx_page_image;
        public static final int M = com.talverex.simsale.R.id.abx_pager;
        public static final int N = com.talverex.simsale.R.id.abx_web;
        public static final int O = com.talverex.simsale.R.id.abx_web_back;
        public static final int P = com.talverex.simsale.R.id.abx_web_forward;
        public static final int h = com.talverex.simsale.R.id.abx_bar_image;
        public static final int i = com.talverex.simsale.R.id.abx_bar_title;
        public static final int m = com.talverex.simsale.R.id.abx_close;
        public static final int n = com.talverex.simsale.R.id.abx_landing;
        public static final int s = com.talverex.simsale.R.id.abx_image;
    }

    public static final class drawable {
        public static final int c = com.talverex.simsale.R.drawable.abx_image_placeholder;
    }

    public static final class style {
        public static final int n = com.talverex.simsale.R.style.AbxPopupFade;
        public static final int o = com.talverex.simsale.R.style.AbxPopupHorizontalSlide;
        public static final int p = com.talverex.simsale.R.style.AbxPopupVerticalSlide;
    }
}
