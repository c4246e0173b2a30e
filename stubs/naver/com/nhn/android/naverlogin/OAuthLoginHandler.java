// Stand-in for the Naver login SDK's result handler (com.nhn.android.naverlogin.OAuthLoginHandler).
package com.nhn.android.naverlogin;

/**
 * Not an android.os.Handler here, unlike the SDK's class.
 */
public abstract class OAuthLoginHandler {
    public abstract void run(boolean success);
}
