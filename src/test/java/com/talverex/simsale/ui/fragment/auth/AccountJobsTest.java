/*
 * Drives account screens from a launch link through AppDriver taps and typing, then checks the
 * result three ways: the navigation destination and shown texts, the login kept in AppPrefs, and
 * the server's own state read over plain HTTP or through the inherited server's sentCode. Each
 * test builds a fresh AppDriver, and the helpers stack: loginFromStart reaches the login tabs,
 * while myInfoFromStart logs a member in and re-enters the password; phoneChangeForm and
 * openMyInfoPasswordChange start from it. The helpers assert their destination, so a broken step
 * fails where it happens rather than in a later tap.
 */
package com.talverex.simsale.ui.fragment.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.prefs.AppPrefs;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.R;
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

/**
 * Account jobs from the program's start (MainActivity, the my-page link, then taps) against the server stand-in: guest login,
 * order password, expired password, my info password, phone and e-mail, log out, withdraw.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ServedJobsTest {
    /** From the start: the my-page link asks a guest to log in first; "아이디 로그인" opens the login tabs. */
    private AppDriver loginFromStart() {
        // The launch returns only after AppDriver.settle, so the login prompt's label is already
        // on screen when tap looks it up by its text.
        return new AppDriver().launch("view://jason_simsale?view=mypage").tap("아이디 로그인");
    }

    /** The stand-in's answer code to a member login, as /v2/login.php gives it. */
    private String loginCode(String id, String pw) throws Exception {
        // Posts the login form straight to the server, outside the app, so a test can check which
        // password the server now accepts whatever the app shows.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/v2/login.php").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("mmbr_id=" + id + "&mmbr_pwd=" + pw + "&uid=check").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The (?s) flag lets .* cross line breaks, and the capture takes the digits after
            // "result_code", quoted or not: {"result_code":"200",...} gives "200". With no match
            // replaceAll hands back the whole body, which never equals "200".
            return body.replaceAll("(?s).*\"result_code\"\\s*:\\s*\"?(\\d+).*", "$1");
        }
    }

    @Test
    public void guestLogsInWithOrderNamePhoneAndPassword() {
        // Opens the guest tab of the login screen, whose order fields the next line fills.
        AppDriver app = loginFromStart().tap("비회원 로그인");
        app.type("etOrderName", "최비회원").type("etOrderPhone", "01099998888").type("etOrderPassword", "1234").tap("ivOrderLogin");
        // A successful guest login finishes the login activity; AppDriver pops it and resumes
        // MainActivity below, so the top class name shows it worked.
        assertEquals(app.screen(), "MainActivity", app.activity().getClass().getSimpleName());
        assertTrue(app.destination(), app.destination().endsWith("myFragment"));
        // The guest's name is read back from the saved login, so the assertion covers storage as
        // well as navigation.
        assertEquals("최비회원", AppPrefs.Access.getLogin(RuntimeEnvironment.getApplication()).getMmbrNm());
    }

    @Test
    public void guestWithAnEmptyPhoneIsAskedForIt() {
        AppDriver app = loginFromStart().tap("비회원 로그인");
        // The phone field is skipped on purpose; all other guest fields are filled.
        app.type("etOrderName", "최비회원").type("etOrderPassword", "1234").tap("ivOrderLogin");
        assertTrue(app.screen(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.msg_phone_number_empty)));
        // Staying on AuthActivity shows the form was refused before any login finished it.
        assertEquals("AuthActivity", app.activity().getClass().getSimpleName());
    }

    @Test
    public void guestOrderPasswordIsSentByText() {
        // Opens the order password search from the guest tab; its three fields identify the order.
        AppDriver app = loginFromStart().tap("비회원 로그인").tap("tvOrderPwSearch");
        app.type("orderNumberInput", "20249001").type("orderNameInput", "최비회원").type("orderPhoneInput", "01099998888").tap("orderPwConfirm");
        assertTrue(app.screen(), app.texts().contains("임시 비밀번호를 문자로 보냈습니다."));
        // sentCode gives null when no code went to that number, so a non-null value proves the
        // server sent the text.
        assertNotNull(server.sentCode("01099998888"));
    }

    @Test
    public void expiredPasswordIsRenewed() throws Exception {
        // This member's login leads to the password-renewal form filled on the next line, not to
        // my page.
        AppDriver app = loginFromStart().type("idInput", "oldpw").type("passwordInput", "Passw0rd!").tap("loginButton");
        app.type("guideCurrentPw", "Passw0rd!").type("guideNewPw", "Newpass1!").type("guideNewPwConfirm", "Newpass1!").tap("guideChangePw");
        assertTrue(app.destination(), app.destination().endsWith("changePwCompleteFragment"));
        // The server now accepts the new password, so the renewal reached it.
        assertEquals("200", loginCode("oldpw", "Newpass1!"));
    }

    private AppDriver openMyInfoPasswordChange() {
        AppDriver app = myInfoFromStart().tap("ivPasswordChange");
        // Failing here points at the navigation, not at the form steps that follow.
        assertTrue(app.destination(), app.destination().endsWith("changePwFragment"));
        return app;
    }

    @Test
    public void aWrongCurrentPasswordIsShownUnderItsFieldAndNothingChanges() throws Exception {
        AppDriver app = openMyInfoPasswordChange();
        app.type("etCurrentPw", "Wrong000!").type("etChangePw", "Newpass1!").type("etChangePwCheck", "Newpass1!").tap("tvSubmit");
        assertTrue(app.screen(), app.texts().contains("현재 비밀번호가 일치하지 않습니다."));
        // The old password still logs in, so the wrong current password changed nothing on the
        // server.
        assertEquals("200", loginCode("member1", "Passw0rd!"));
    }

    @Test
    public void memberVerifiesThenChangesThePasswordFromMyInfo() throws Exception {
        AppDriver app = openMyInfoPasswordChange();
        app.type("etCurrentPw", "Passw0rd!").type("etChangePw", "Newpass1!").type("etChangePwCheck", "Newpass1!").tap("tvSubmit");
        assertTrue(app.screen(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.msg_dialog_password_change_complete)));
        // Checks on the server that the new password took effect, not just the dialog.
        assertEquals("200", loginCode("member1", "Newpass1!"));
    }

    /** From the start: the my-page link, member login, "회원정보 관리" and the password again: my info. */
    private AppDriver myInfoFromStart() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=mypage");
        // A member login from the my-page prompt; the same account and password are used for the
        // re-entry below.
        app.tap("아이디 로그인").type("idInput", "member1").type("passwordInput", "Passw0rd!").tap("loginButton");
        // My info asks for the password again before it opens.
        app.tap("회원정보 관리").type("authPassword", "Passw0rd!").tap("authSubmit");
        assertTrue(app.destination(), app.destination().endsWith("myInfoManageFragment"));
        return app;
    }

    /** My info's edit form, its phone part open and agreed to. */
    private AppDriver phoneChangeForm() {
        // Order matters: find only matches shown views, so the phone checkbox must open its part
        // before the agree box and auth button can be tapped.
        return myInfoFromStart().tap("tvInfoUpdate").tap("cbChangePhone").tap("cbAgree").tap("tvPhoneAuth");
    }

    @Test
    public void memberChangesThePhoneNumberByTextCode() {
        AppDriver app = phoneChangeForm().type("etName", "김심세").type("etPhone", "01055556666").tap("tvRequestSms");
        // The code is read from what the server sent to that number after the request, as the user
        // would read it from the text.
        app.type("etPhoneAuthNumber", server.sentCode("01055556666")).tap("tvPhoneNumberAuth");
        assertTrue(app.screen(), app.texts().contains("휴대폰 번호가 변경되었습니다."));
        app.tap("확인");
        assertTrue(app.destination(), app.destination().endsWith("myInfoManageFragment"));
        // Back on my info, the new number is among the shown texts.
        assertTrue(app.screen(), app.texts().contains("01055556666"));
    }

    @Test
    public void aTextCodeWithoutANameAsksForTheName() {
        // The name field is left empty here.
        AppDriver app = phoneChangeForm().type("etPhone", "01055556666").tap("tvRequestSms");
        assertTrue(app.screen(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.msg_exactly_input_name)));
        // No code went out, so the name check stops the request before the server.
        assertEquals(null, server.sentCode("01055556666"));
    }

    @Test
    public void memberChangesTheEmailByMailedCode() {
        AppDriver app = myInfoFromStart().tap("tvInfoUpdate").tap("cbChangeEmail").type("etNewEmail", "new@mail.example").tap("tvRequestEmailAuth");
        // The confirm tap closes the dialog raised by the mail request before the code field is
        // typed.
        app.tap("확인").type("etEmailAuthNumber", server.sentCode("new@mail.example")).tap("tvAuth");
        assertTrue(app.screen(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.alert_changed_email)));
        app.tap("확인");
        assertTrue(app.screen(), app.texts().contains("new@mail.example"));
    }

    @Test
    public void memberLogsOutFromMyInfo() {
        // The logout label is found by its text on the edit form.
        AppDriver app = myInfoFromStart().tap("tvInfoUpdate").tap("로그아웃");
        // Home (the result's "next"), the login gone: the 마이 tab asks to log in.
        assertTrue(app.screen(), app.activity().getClass().getSimpleName().equals("MainActivity"));
        assertTrue(app.destination(), app.destination().endsWith("homeFragment"));
        // The saved member login is gone, not just the screen changed.
        assertTrue(!AppPrefs.Access.isMemberLoggedIn(RuntimeEnvironment.getApplication()));
        // The my tab now routes to the login prompt, which proves the app itself treats the user
        // as logged out.
        assertTrue(app.destination(), app.tap("마이").destination().endsWith("simpleLoginFragment"));
    }

    @Test
    public void logoutLinkLogsTheMemberOut() throws Exception {
        // The member is logged in before the app starts, so the logout link has a login to end.
        com.talverex.simsale.ui.fragment.MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=logout");
        // Waits until the saved login flag clears, so the assertions below do not race the logout.
        com.talverex.simsale.ui.fragment.Waits.settle(() -> !AppPrefs.Access.isMemberLoggedIn(RuntimeEnvironment.getApplication()));
        assertTrue(app.destination(), app.destination().endsWith("homeFragment"));
        assertTrue(!AppPrefs.Access.isMemberLoggedIn(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void memberWithdrawsAfterThePasswordAgain() throws Exception {
        // The withdraw label on the edit form leads to the password re-entry screen.
        AppDriver app = myInfoFromStart().tap("tvInfoUpdate").tap("회원탈퇴");
        // The re-auth screen's title names its purpose (not the type "withdraw").
        assertTrue(app.screen(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.title_withdraw)) && !app.texts().contains("withdraw"));
        app.type("authPassword", "Passw0rd!").tap("authSubmit");
        // The withdraw screen reads: its title, a word on the box and on the submit.
        assertTrue(app.screen(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.title_withdraw)));
        // Taps the agree box and submit by their resource texts, then confirms the dialog.
        app.tap(RuntimeEnvironment.getApplication().getString(R.string.msg_withdraw_agree)).tap(RuntimeEnvironment.getApplication().getString(R.string.withdraw_submit)).tap("확인");
        assertTrue(app.screen(), app.destination().endsWith("withDrawCompleteFragment"));
        assertTrue(app.screen(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.msg_withdraw_complete)));
        // Back there ends as its confirm does: home logged out, the 마이 tab asks to log in.
        app.back();
        assertTrue(app.destination(), app.destination().endsWith("homeFragment"));
        assertTrue(!AppPrefs.Access.isMemberLoggedIn(RuntimeEnvironment.getApplication()));
        // Any answer but "200", including a body with no result code, passes: the server no longer
        // takes the old login.
        assertTrue(!"200".equals(loginCode("member1", "Passw0rd!")));
        assertTrue(app.destination(), app.tap("마이").destination().endsWith("simpleLoginFragment"));
    }

    /** The address search page's answer ("zip,address"), as its script hands it to the app's bridge: window.Native.onJsResponse(0, ...). */
    private static void addressPageAnswers(AppDriver app, String answer) throws Exception {
        android.webkit.WebView web = null;
        // The first shown WebView across the top activity's windows, in the order windows gives
        // them.
        for (android.view.View root : app.windows()) if (web == null) web = webIn(root);
        assertNotNull(app.screen(), web);
        Object bridge = org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("Native");
        // Calls the bridge method by reflection with the page's signature (int, String), as the
        // page script would through window.Native.
        bridge.getClass().getMethod("onJsResponse", int.class, String.class).invoke(bridge, 0, answer);
        // Settling lets the app handle the answer on the main looper and return to the form.
        app.settle();
    }

    /** The member's delivery addresses as the stand-in keeps them (/v2/mmbr_dlvr.php with the app's token). */
    private String deliveries() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/v2/mmbr_dlvr.php").openConnection();
        // The app's access token from its "pref" store goes in the JSN-AUTH header, defaulting to
        // empty when none is saved.
        c.setRequestProperty("JSN-AUTH", RuntimeEnvironment.getApplication().getSharedPreferences("pref", 0).getString("AccessToken", ""));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static android.webkit.WebView webIn(android.view.View v) {
        // Only a shown WebView counts; the search is depth-first and returns the first match.
        if (v instanceof android.webkit.WebView && v.isShown()) return (android.webkit.WebView) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView w = webIn(((android.view.ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void memberAddsAnAddressFoundByTheSearchPageThenDeletesIt() throws Exception {
        // The app was started before (its splash keeps the version answer, whose links name the address page); a link opens it again.
        new AppDriver().launch((String) null);
        // Delivery management opens from my info; the add button leads to the new-address form.
        AppDriver app = myInfoFromStart().tap("tvDeliveryManage").tap("tvAddDelivery");
        assertTrue(app.destination(), app.destination().endsWith("signUpDeliveryFragment"));
        // The search button opens the address page in a URL fragment.
        app.type("etDeliveryName", "회사").type("etRecipientName", "김심세").type("etRecipientPhone", "01012345678").tap("tvSearchAddress");
        assertTrue(app.destination(), app.destination().endsWith("urlFragment"));
        // The answer is "zip,address", as the bridge takes it.
        addressPageAnswers(app, "06236,서울특별시 강남구 테헤란로 152");
        assertTrue(app.screen(), app.texts().contains("서울특별시 강남구 테헤란로 152"));
        // The detail address is typed after the search fills the main one.
        app.type("etDetailAddress", "5층").tap("tvSave");
        assertTrue(app.screen(), app.destination().endsWith("deliveryManageFragment"));
        // Reads the server's list twice over plain HTTP to check the saved name and street.
        assertTrue(deliveries(), deliveries().contains("\"dlpl_nm\":\"회사\"") && deliveries().contains("테헤란로 152"));
        // The first row's delete (the new address), confirmed: it is gone, the default home address stays.
        app.tap("ivDeliveryDelete").tap("확인");
        // The confirm dialog's tap does the delete; the default address remains in the server's
        // list.
        assertTrue(deliveries(), deliveries().contains("\"dlpl_nm\":\"집\"") && !deliveries().contains("회사"));
    }
}
