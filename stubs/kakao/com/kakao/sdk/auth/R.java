// Stand-in for the Kakao SDK auth module's R (com.kakao.sdk.auth.R): the two view ids the app's
// bindings take from it are the app's own ids of the same names.
package com.kakao.sdk.auth;

public final class R {
    public static final class id {
        public static final int scrollView = com.talverex.simsale.R.id.scrollView;
        public static final int webview = com.talverex.simsale.R.id.webview;
    }
}
