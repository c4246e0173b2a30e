// Stand-in for the Naver login SDK (com.nhn.android.naverlogin.OAuthLogin), which cannot be had here.
// No network: a login answers the test account's access token, or a refusal when the system property
// "stubs.naver.login" is "refuse". The profile is then the app's own call to /v1/nid/me with the token.
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class OAuthLogin {
    public static final String TEST_ACCESS_TOKEN = "naver-test-access-token";

    private static final OAuthLogin instance = new OAuthLogin();
    /**
     * The token lives only in this object for the run; the SDK keeps it in the app's storage and
     * wants init before a login.
     */
    private String accessToken;

    public static OAuthLogin getInstance() {
        return instance;
    }

    // The answer comes later on the main thread, as after the login screen.
    public void startOauthLoginActivity(Activity activity, final OAuthLoginHandler handler) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean refused = "refuse".equals(System.getProperty("stubs.naver.login"));
                accessToken = refused ? null : TEST_ACCESS_TOKEN;
                handler.run(!refused);
            }
        });
    }

    public String getAccessToken(Context context) {
        return accessToken;
    }
}
