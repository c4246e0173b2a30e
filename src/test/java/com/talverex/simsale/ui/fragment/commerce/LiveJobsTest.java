package com.talverex.simsale.ui.fragment.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.LiveItemBinding7;
import app.prefs.AppPrefs;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.data.model.live.Live;
import com.talverex.simsale.ui.activity.AuthActivity;
import com.talverex.simsale.ui.fragment.MemberLogin;
import com.talverex.simsale.ui.fragment.WebPages;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.talverex.simsale.ServedJobsTest;

/** Live commerce, each driven from MainActivity (the home's 라이브 tab or a link), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveJobsTest extends ServedJobsTest {
    /**
     * Sends the access token stored in AppPrefs as the JSN-AUTH header, so the server answers for
     * the logged-in member; the watch-list and app-info checks below depend on this. An error
     * status makes getInputStream throw, which fails the test.
     */
    private String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("JSN-AUTH", AppPrefs.Access.getAccessToken(RuntimeEnvironment.getApplication()));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Scrolls the live tab's list row by row until a view with the id or text shows. */
    private static View scrollTo(AppDriver app, String idOrText) {
        // Relies on app.find signalling a miss with AssertionError; each miss scrolls one row
        // further and settles, so the row's views are bound before the next try.
        RecyclerView list = (RecyclerView) app.find("rvLive");
        // The loop is bounded by the adapter's item count. With an empty list it never runs, and
        // only the final find below is made.
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            try {
                return app.find(idOrText);
            } catch (AssertionError notYet) {
                // On the nth miss this scrolls to row n-1, so the last try in the loop sees the
                // list scrolled to its final row.
                list.scrollToPosition(row);
                app.settle();
            }
        }
        // If the view still is not there, this last find throws and the test fails with that
        // AssertionError.
        return app.find(idOrText);
    }

    private static AppDriver liveTab() {
        // The cast selects the String overload of launch for a null link, so the app starts at
        // home.
        AppDriver app = new AppDriver().launch((String) null);
        // Runs FIRST_START_SHEETS before the 라이브 tab is tapped, then waits a second for the list
        // to load.
        app.run(FIRST_START_SHEETS).tap("라이브").waitSeconds(1);
        return app;
    }

    @Test
    public void liveTabListsTheOnAirLiveAndTheVodsWhichOpenTheirProducts() {
        AppDriver app = liveTab();
        assertTrue(app.screen(), app.texts().contains("LIVE 방송 중"));
        assertTrue(app.screen(), app.texts().contains("감귤 산지 직송 라이브 방송입니다."));
        // The on-air row's player was started; under the host it cannot decode and shows the code's error state.
        assertTrue(app.screen(), app.texts().contains("다시 재생"));
        // These scrolls bring the replay button and the VOD section into view before the taps
        // below.
        scrollTo(app, "btReplay");
        scrollTo(app, "영상으로 보는 상품");
        // a pick banner (a replay's product) and a VOD product each open their product page
        app.scroll("수건 세일 라이브").tap("수건 세일 라이브");
        assertTrue(app.screen(), app.destination().endsWith("productDetailFragment") && app.texts().contains("호텔 수건 5매"));
        // Going back returns to the live tab, so the VOD product can be tapped next.
        app.back();
        app.scroll("린넨 셔츠").tap("린넨 셔츠");
        assertTrue(app.screen(), app.destination().endsWith("productDetailFragment") && app.texts().contains("39,000"));
    }

    @Test
    public void homeOnAirCardShowsItsHostBesideTheErrorText() {
        AppDriver app = new AppDriver().launch((String) null);
        app.run(FIRST_START_SHEETS).scroll("감귤 산지 직송 라이브 방송입니다.");
        // The host's nickname has its own text; the player's error text keeps its message.
        assertTrue(app.screen(), app.texts().contains("쇼호스트 민지"));
        assertTrue(app.screen(), app.texts().contains("영상을 불러오지 못했습니다"));
    }

    @Test
    public void homeOnAirCardOpensItsLivePage() {
        AppDriver app = new AppDriver().launch((String) null);
        app.run(FIRST_START_SHEETS).scroll("감귤 산지 직송 라이브 방송입니다.").tap("감귤 산지 직송 라이브 방송입니다.");
        assertTrue(app.screen(), app.destination().endsWith("liveDetailFragment"));
        // The shadow records the last URL the WebView loaded; /lives/1 shows the card opened its
        // own live.
        String url = shadowOf((WebView) app.find("wvLive")).getLastLoadedUrl();
        assertTrue(url, url.contains("/lives/1"));
    }

    @Test
    public void liveLinkOpensTheLivePageAndHandlesItsMessages() throws Exception {
        // With replay_yn=N the live index opens /lives/<idx>; the second launch below uses
        // replay_yn=Y and gets /replay/4.
        AppDriver app = new AppDriver().launch("view://jason_simsale?live_idx=1&replay_yn=N");
        assertTrue(app.screen(), app.destination().endsWith("liveDetailFragment"));
        WebView web = (WebView) app.find("wvLive");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("/lives/1"));
        // getJavascriptInterface returns the object the page registered under "Native" as a plain
        // Object, so onJsResponse is looked up and called by reflection.
        Object bridge = shadowOf(web).getJavascriptInterface("Native");
        java.lang.reflect.Method send = bridge.getClass().getMethod("onJsResponse", int.class, String.class);
        // Per these checks, code 2000 with a URL opens the share dialog, 1002 makes back run
        // window.disableFocus() instead of leaving the page, and 1001 returns to homeFragment.
        send.invoke(bridge, 2000, server.baseUrl() + "/lives/1");
        app.settle();
        assertTrue(app.screen(), app.texts().contains("URL 복사"));
        // The share dialog takes the back key first and closes.
        app.back();
        assertFalse(app.screen(), app.texts().contains("URL 복사"));
        send.invoke(bridge, 1002, "");
        app.back();
        // The page is still shown after back, and the last load is the JavaScript call rather than
        // a navigation.
        assertEquals("javascript:window.disableFocus();", shadowOf(web).getLastLoadedUrl());
        assertTrue(app.screen(), app.destination().endsWith("liveDetailFragment"));
        send.invoke(bridge, 1001, "");
        app.settle();
        assertTrue(app.screen(), app.destination().endsWith("homeFragment"));

        app = new AppDriver().launch("view://jason_simsale?live_idx=4&replay_yn=Y");
        web = (WebView) app.find("wvLive");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("/replay/4"));
        // Calling the client directly stands for the page following a login link, which must
        // switch to AuthActivity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "view://jason_simsale?view=login");
        app.settle();
        assertTrue(app.screen(), app.activity() instanceof AuthActivity);
    }

    @Test
    public void scheduledLivePageLoginReloadsAsTheMemberWhoSetsItsAlarm() throws Exception {
        AppDriver app = new AppDriver().launch("view://jason_simsale?live_idx=2&replay_yn=N");
        WebView web = WebPages.web(app);
        assertTrue(WebPages.page(web), WebPages.page(web).contains("로그인하고 알림 받기"));
        // The login link leads to the ID login form. After login the app returns to the same live
        // page.
        WebPages.go(app, web, "view://jason_simsale?view=login");
        app.tap("아이디 로그인").type("idInput", "member1").type("passwordInput", "Passw0rd!").tap("loginButton").waitSeconds(2);
        assertTrue(app.screen(), app.destination().endsWith("liveDetailFragment"));
        // The message prints every header that was sent, so a failure shows what the reload
        // carried instead of JSN-AUTH.
        assertNotNull(shadowOf(web).getLastAdditionalHttpHeaders().toString(), shadowOf(web).getLastAdditionalHttpHeaders().get("JSN-AUTH"));
        assertTrue(WebPages.page(web), WebPages.page(web).contains("/lives/2/watch'>알림 받기"));
        WebPages.go(app, web, server.baseUrl() + "/lives/2/watch");
        // Following the watch link ends in page text of "-> " and then the live's URL. The
        // server's watch list then holds sno 2.
        assertEquals("-> " + server.baseUrl() + "/lives/2", WebPages.page(web));
        assertTrue(get("/api/watch/list/x").contains("\"sno\":2"));
    }

    @Test
    public void aScheduleRowReboundToALiveWithoutGoodsShowsNoProducts() {
        AppDriver app = liveTab();
        RecyclerView list = (RecyclerView) app.find("rvLive");
        LiveItemBinding7 row = null;
        // Only attached rows have views, so after each scroll it scans the visible children; the
        // loop stops at the first LiveItemBinding7 row or at the end of the adapter.
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            app.settle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (DataBindingUtil.getBinding(list.getChildAt(c)) instanceof LiveItemBinding7) row = DataBindingUtil.getBinding(list.getChildAt(c));
            }
        }
        assertTrue(row.infoLayout.getChildCount() > 0);
        // the recycled row takes a live whose goods list is missing: no crash, and the other live's products go
        row.setVariable(89, new Live());
        // Runs the new binding now rather than on the next frame, so the child count below
        // reflects the empty Live.
        row.executePendingBindings();
        assertEquals(0, row.infoLayout.getChildCount());
    }

    @Test
    public void replaysAreBrowsedFromTheLiveTab() {
        AppDriver app = liveTab();
        scrollTo(app, "btReplay").performClick();
        app.settle();
        assertTrue(app.screen(), app.destination().endsWith("liveReplayFragment"));
        assertTrue(app.screen(), app.texts().contains("호텔 수건 5매"));
        assertTrue(app.screen(), app.texts().contains("간편 김치찌개 4팩"));
        app.tap("호텔 수건 5매");
        assertTrue(app.screen(), app.destination().endsWith("liveDetailFragment"));
        String url = shadowOf((WebView) app.find("wvLive")).getLastLoadedUrl();
        // A replay row opens the same /replay/<idx> address as a replay_yn=Y link.
        assertTrue(url, url.contains("/replay/4"));
    }

    @Test
    public void liveAlarmIsSetFromTheLiveList() throws Exception {
        // Logs in before any launch, so the launches below start as the member.
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
        // The device's first start: Firebase hands the app its push token, for which the stand-in keeps the alarms.
        String pid = new AppDriver().launch((String) null).pushToken();
        get("/v2/check_arm.php?pid=" + pid + "&mode=live&onoff=1");
        // Before the tap, the app info must read live_onoff N, so the Y checked afterwards can
        // only come from the list's alarm button and its confirm.
        assertTrue(get("/v2/get_app_info.php?pid=" + pid).contains("\"live_onoff\":\"N\""));
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=live");
        assertTrue(app.screen(), app.texts().contains("LIVE 방송 중"));
        scrollTo(app, "btAlarm").performClick();
        app.settle().tap("확인");
        assertTrue(get("/v2/get_app_info.php?pid=" + pid).contains("\"live_onoff\":\"Y\""));
        assertTrue(app.screen(), app.texts().stream().anyMatch(t -> t.contains("라이브 알림이 설정되었습니다")));
    }

    @Test
    public void myLiveListTurnsAlarmsOnShowsTheScheduleAndRemovesAWatchedLive() throws Exception {
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
        // The device's first start: Firebase hands the app its push token, for which the stand-in keeps the alarms.
        String pid = new AppDriver().launch((String) null).pushToken();
        get("/v2/check_arm.php?pid=" + pid + "&mode=live&onoff=1");
        // The mylivearm link opens myLiveFragment, which starts with alarms off because of the
        // request above.
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=mylivearm");
        assertTrue(app.screen(), app.destination().endsWith("myLiveFragment"));
        assertTrue(app.screen(), app.texts().contains("라이브 알림이 꺼져 있습니다."));
        app.tap("방송 알림 받기").tap("확인");
        assertTrue(get("/v2/get_app_info.php?pid=" + pid).contains("\"live_onoff\":\"Y\""));
        assertTrue(app.screen(), app.texts().contains("감귤 산지 직송 라이브"));
        app.tap("관심 라이브");
        assertTrue(app.screen(), app.texts().contains("린넨 셔츠"));
        // Watched live sno 3 is on the server before the edit. Select all, delete and confirm must
        // remove it there and show the empty message.
        assertTrue(get("/api/watch/list/x").contains("\"sno\":3"));
        app.tap("편집").tap("전체 선택").tap("삭제").tap("확인");
        assertFalse(get("/api/watch/list/x").contains("\"sno\":3"));
        assertTrue(app.screen(), app.texts().contains("관심 라이브가 없습니다"));
    }

    @Test
    public void liveLinkWithoutLoginSendsToLogin() {
        // There is no login in this test, so the live link ends at the ID login screen.
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=live");
        assertTrue(app.screen(), app.activity() instanceof AuthActivity);
        assertNotNull(app.find("아이디 로그인"));
    }
}
