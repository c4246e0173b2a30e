/*
 * Walks sign-up, password reset and social login from deep links, and checks each result two ways.
 * The screen is checked through AppDriver. The server is checked through loginCode, which posts a
 * login straight to /v2/login.php and reads its result_code. openPasswordSearch, openSignUpForm
 * and fillForm build the shared starting states, so each test adds only its last steps. In these
 * tests, a code of 200 means the credentials log in and 400 means they do not.
 */
package com.talverex.simsale.ui.fragment.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.prefs.AppPrefs;
import com.talverex.simsale.AppDriver;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.talverex.simsale.ServedJobsTest;

/** Sign up, reset the password by a code, Kakao/Naver login and sign-up, each from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest extends ServedJobsTest {
    /** From the login link to the password search form, with the member's id, name and phone number typed in. */
    private AppDriver openPasswordSearch() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=login").tap("아이디 로그인").tap("findPwText");
        assertTrue(app.destination(), app.destination().endsWith("searchPwFragment"));
        return app.type("etId", "member1").type("etName", "김심세").type("etSearchWord", "01012345678");
    }

    /** The stand-in's answer code to a member login (/v2/login.php). */
    private String loginCode(String id, String pw) throws Exception {
        // The call goes from the test to the server directly, outside the app, so checking a
        // password leaves the app's stored login unchanged.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/v2/login.php").openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            // mmbr_id, mmbr_pwd and uid go out as a form body. uid is the fixed value check, not
            // the device's uid from AppPrefs.
            o.write(("mmbr_id=" + id + "&mmbr_pwd=" + pw + "&uid=check").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The regex keeps only the digits after result_code, whether quoted or not, so a body
            // holding "result_code":"200" gives 200. If no result_code appears, replaceAll returns
            // the whole body, and that fails the equality checks.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s).*\"result_code\"\\s*:\\s*\"?(\\d+).*", "$1");
        }
    }

    private String loggedInId() {
        return AppPrefs.Access.getLogin(RuntimeEnvironment.getApplication()).getMmbrId();
    }

    @Test
    public void passwordIsResetWithTheCodeSentByText() throws Exception {
        AppDriver app = openPasswordSearch().tap("tvRequestSms");
        // sentCode is looked up by the phone number the code went to. The null check shows a code
        // was really sent before it is typed.
        String code = server.sentCode("01012345678");
        assertNotNull(app.screen(), code);
        app.type("etVerify", code).tap("btNext");
        assertTrue(app.screen(), app.destination().endsWith("changePwFragment"));
        app.type("etChangePw", "Newpass1!").type("etChangePwCheck", "Newpass1!").tap("tvSubmit");
        assertTrue(app.screen(), app.destination().endsWith("changePwCompleteFragment"));
        // Logging in on the server with the new password proves the change was stored, not just
        // that the page moved on.
        assertEquals("200", loginCode("member1", "Newpass1!"));
    }

    @Test
    public void theCodeCanGoToTheEmailAddress() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=login").tap("아이디 로그인").tap("findPwText").tap("이메일로 찾기");
        app.type("etId", "member1").type("etName", "김심세").type("etSearchWord", "member1@mail.example").tap("tvRequestSms");
        assertNotNull(app.screen(), server.sentCode("member1@mail.example"));
    }

    @Test
    public void aWrongCodeKeepsThePasswordSearchOpen() throws Exception {
        // The code 000000 keeps the page on searchPwFragment, and the old password still logs in
        // afterwards, so nothing was changed.
        AppDriver app = openPasswordSearch().tap("tvRequestSms").type("etVerify", "000000").tap("btNext");
        assertTrue(app.screen(), app.destination().endsWith("searchPwFragment"));
        assertEquals("200", loginCode("member1", "Passw0rd!"));
    }

    /** From the sign-up link through the login page's join link to the member form. */
    private AppDriver openSignUpForm() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=signUp").tap("tvIdSignUp").tap("tvSignUp");
        assertTrue(app.destination(), app.destination().endsWith("signUpFormFragment"));
        return app;
    }

    private AppDriver fillForm(String pw, String confirm) {
        // tvIdCheck is tapped right after the ID is typed, before the other fields are filled.
        // cbTermsAll ticks every term. btSignUp is left to each test.
        return openSignUpForm().type("etId", "newbie1").tap("tvIdCheck").type("etName", "한가입").type("etPassword", pw)
                .type("etPasswordConfirm", confirm).type("etEmail", "newbie@mail.example").type("etPhone", "01055556666")
                .tap("cbTermsAll");
    }

    @Test
    public void aJoinedMemberIsLoggedInAndCanLogInAgain() throws Exception {
        AppDriver app = fillForm("Newpass1!", "Newpass1!").tap("btSignUp");
        assertTrue(app.screen(), app.destination().endsWith("signUpCompleteFragment"));
        assertEquals("newbie1", loggedInId());
        assertEquals("200", loginCode("newbie1", "Newpass1!"));
    }

    @Test
    public void mismatchedPasswordsShowTheMessageAndJoinNobody() throws Exception {
        AppDriver app = fillForm("Newpass1!", "Newpass2!").tap("btSignUp");
        assertTrue(app.screen(), app.texts().contains("비밀번호가 일치하지 않습니다."));
        assertTrue(app.destination(), app.destination().endsWith("signUpFormFragment"));
        // A 400 from a direct login shows newbie1 was never joined.
        assertEquals("400", loginCode("newbie1", "Newpass1!"));
    }

    @Test
    public void naverLoginLogsTheJoinedAccountIn() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=login").tap("naverLogin");
        // A single tap with no form leaves naver_user as the stored login.
        assertEquals("naver_user", loggedInId());
    }

    @Test
    public void kakaoSignUpJoinsAndLogsTheAccountIn() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=signUp").tap("ivKakaoSignUp");
        assertTrue(app.screen(), app.destination().endsWith("signUpCompleteFragment"));
        assertEquals("kakao_1000001", loggedInId());
    }

    @Test
    public void naverSignUpOfAJoinedAccountSaysToLogIn() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=signUp").tap("ivNaverSignUp");
        assertTrue(app.screen(), app.screen().contains("이미 가입된 계정입니다. 로그인해 주세요."));
        // A refused sign-up must also leave no login stored.
        assertEquals(null, loggedInId());
    }
}
