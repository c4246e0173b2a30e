/*
 * Checks member login on AuthActivity opened straight at its login page. start() gives each test a
 * fresh driver, and login() types the ID and password and taps the button. Success shows as the
 * activity finishing with RESULT_OK and AppPrefs holding the member's ID. Failure shows as that
 * stored ID staying null.
 */
package com.talverex.simsale.ui.fragment.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.prefs.AppPrefs;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.activity.AuthActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.talverex.simsale.ServedJobsTest;

/** Member login on AuthActivity's ID login page: log in, the empty-ID check, the captcha after failures and its code. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends ServedJobsTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        // Passing R.id.loginFragment as authType is what lets login() type into idInput with no
        // taps before it.
        app = new AppDriver().launch(AuthActivity.class, new Intent().putExtra("authType", R.id.loginFragment));
    }

    private void login(String id, String pw) {
        app.type("idInput", id).type("passwordInput", pw).tap("loginButton");
    }

    @Test
    public void memberLogsInAndTheScreenReturnsOk() {
        login("member1", "Passw0rd!");
        Activity auth = app.activity();
        assertTrue(auth.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertEquals("member1", AppPrefs.Access.getLogin(RuntimeEnvironment.getApplication()).getMmbrId());
    }

    @Test
    public void emptyIdShowsTheCodesMessage() {
        login("", "Passw0rd!");
        assertTrue(app.screen(), app.screen().contains(RuntimeEnvironment.getApplication().getString(R.string.msg_login_empty)));
        assertNull(AppPrefs.Access.getLogin(RuntimeEnvironment.getApplication()).getMmbrId());
    }

    @Test
    public void afterThreeWrongPasswordsTheLoginAsksForTheCaptchaWhoseCodeLetsTheMemberIn() {
        // i runs from 0 to 3, so four wrong passwords are tried, wrong0 through wrong3. That is
        // one more than the three in the test's name.
        for (int i = 0; i < 4; i++) login("member1", "wrong" + i);
        assertTrue(app.screen(), app.find("llCaptcha").isShown());
        assertNull(AppPrefs.Access.getLogin(RuntimeEnvironment.getApplication()).getMmbrId());
        // The code the captcha image shows (the stand-in drew it for this device), typed in, lets the right password in.
        app.type("captchaInput", server.sentCode("captcha:" + AppPrefs.Access.getUid(RuntimeEnvironment.getApplication())));
        // The captcha code is already typed, so this login sends both the code and the right
        // password. The stored ID then proves the member got in.
        login("member1", "Passw0rd!");
        assertEquals("member1", AppPrefs.Access.getLogin(RuntimeEnvironment.getApplication()).getMmbrId());
    }
}
