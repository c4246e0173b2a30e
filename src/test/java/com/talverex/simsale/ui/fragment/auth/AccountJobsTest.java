package com.talverex.simsale.ui.fragment.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.prefs.AppPrefs;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.activity.AuthActivity;
import com.talverex.simsale.ui.fragment.MemberLogin;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.StubServer;

/** Account jobs on AuthActivity against the server stand-in: guest login (J4), order password (J7), expired password (J8), my info password (J9). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        AuthTestSupport.assumeBindingMapper();
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
    }

    @After
    public void stop() {
        if (server != null) server.close();
    }

    private AppDriver open(int destination) {
        return new AppDriver().launch(AuthActivity.class, new Intent().putExtra("authType", destination));
    }

    /** The stand-in's answer code to a member login, as /v2/login.php gives it. */
    private String loginCode(String id, String pw) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/v2/login.php").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("mmbr_id=" + id + "&mmbr_pwd=" + pw + "&uid=check").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return body.replaceAll("(?s).*\"result_code\"\\s*:\\s*\"?(\\d+).*", "$1");
        }
    }

    @Test
    public void guestLogsInWithOrderNamePhoneAndPassword() {
        AppDriver app = open(R.id.loginFragment).tap("비회원 로그인");
        app.type("etOrderName", "최비회원").type("etOrderPhone", "01099998888").type("etOrderPassword", "1234").tap("ivOrderLogin");
        Activity auth = app.activity();
        assertTrue(app.screen(), auth.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertEquals(R.id.action_myFragment, shadowOf(auth).getResultIntent().getIntExtra("nextFragment", 0));
        assertEquals("최비회원", AppPrefs.Access.getLogin(RuntimeEnvironment.getApplication()).getMmbrNm());
    }

    @Test
    public void guestWithAnEmptyPhoneIsAskedForIt() {
        AppDriver app = open(R.id.loginFragment).tap("비회원 로그인");
        app.type("etOrderName", "최비회원").type("etOrderPassword", "1234").tap("ivOrderLogin");
        assertTrue(app.screen(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.msg_phone_number_empty)));
        assertTrue(!app.activity().isFinishing());
    }

    @Test
    public void guestOrderPasswordIsSentByText() {
        AppDriver app = open(R.id.orderPwSearchFragment);
        app.type("orderNumberInput", "20249001").type("orderNameInput", "최비회원").type("orderPhoneInput", "01099998888").tap("orderPwConfirm");
        assertTrue(app.screen(), app.texts().contains("임시 비밀번호를 문자로 보냈습니다."));
        assertNotNull(server.sentCode("01099998888"));
    }

    @Test
    public void expiredPasswordIsRenewed() throws Exception {
        MemberLogin.login(server.baseUrl(), "oldpw", "Passw0rd!");
        AppDriver app = open(R.id.changePwGuideFragment);
        app.type("guideCurrentPw", "Passw0rd!").type("guideNewPw", "Newpass1!").type("guideNewPwConfirm", "Newpass1!").tap("guideChangePw");
        assertTrue(app.destination(), app.destination().endsWith("changePwCompleteFragment"));
        assertEquals("200", loginCode("oldpw", "Newpass1!"));
    }

    @Test
    public void memberVerifiesThenChangesThePasswordFromMyInfo() throws Exception {
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
        AppDriver app = new AppDriver().launch(AuthActivity.class,
                new Intent().putExtra("authType", R.id.idAuthorizeFragment).putExtra("idAuthType", "myInfo"));
        app.type("authPassword", "Passw0rd!").tap("authSubmit");
        assertTrue(app.destination(), app.destination().endsWith("myInfoManageFragment"));
        app.tap("ivPasswordChange");
        assertTrue(app.destination(), app.destination().endsWith("changePwFragment"));
        app.type("etCurrentPw", "Passw0rd!").type("etChangePw", "Newpass1!").type("etChangePwCheck", "Newpass1!").tap("tvSubmit");
        assertTrue(app.screen(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.msg_dialog_password_change_complete)));
        assertEquals("200", loginCode("member1", "Newpass1!"));
    }
}
