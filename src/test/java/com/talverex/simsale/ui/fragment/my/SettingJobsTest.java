/*
 * Checks the settings reached from the my tab. Autoplay is stored in local prefs, the alarm switch
 * is saved on the server, the alarm dialog survives a recreation, and the terms and legal pages
 * load the server's pages. appInfo reads the server's alarm state through the app's own ApiService
 * for the device's push token. webView finds the shown WebView so its last loaded URL can be
 * checked.
 */
package com.talverex.simsale.ui.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.network.api.ApiService;
import app.prefs.AppPrefs;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.data.model.SettingAppInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.talverex.simsale.ServedJobsTest;

/** Settings (alarm switches on the server, autoplay, version, terms) and legal pages, from the my tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp-xxhdpi")
public class SettingJobsTest extends ServedJobsTest {
    /** The alarms the stand-in keeps for the device's push token (the one Firebase handed the app at its first start). */
    private static SettingAppInfo appInfo(AppDriver app) {
        // blockingFirst waits for the first answer, so the assertion sees the server's state after
        // the switch was changed.
        return ApiService.Companion.createService(RuntimeEnvironment.getApplication(), null).getAppInfo("", app.pushToken(), 1).blockingFirst();
    }

    private static WebView webView(View v) {
        // Depth-first search that returns the first shown WebView, or null when none is shown.
        if (v instanceof WebView && v.isShown()) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void anAlarmSwitchIsSavedOnTheServerAndAutoplayIsKept() throws Exception {
        AppDriver app = MyPageJobsTest.myTab(server).tap("설정");
        assertTrue(app.screen(), app.texts().containsAll(List.of("member1", "버전 정보", "3.0.0", "동영상 자동 재생")));
        // On the settings screen, the first iconView is the autoplay switch.
        app.tap("iconView");
        assertTrue(app.screen(), app.texts().contains("동영상 자동 재생이 꺼졌습니다."));
        // Autoplay is kept only on the device, in AppPrefs.
        assertFalse(AppPrefs.Access.isAutoPlayEnabled(RuntimeEnvironment.getApplication()));
        // "확인" closes the autoplay message; on the alarm screen, iconView is the row's switch.
        app.tap("확인").tap("알림 설정").tap("iconView");
        assertTrue(app.screen(), app.texts().contains("혜택 알림을 받으시겠습니까?"));
        app.tap("btConfirm");
        // The switch of an "on" row sends "off" (check_arm.php onoff 1); the completion dialog shows the server's answer.
        assertTrue(app.screen(), app.texts().stream().anyMatch(t -> t.endsWith("알림 수신을 거부하셨습니다.")));
        // The server now holds push onoff 1 for this device's token.
        assertEquals(Integer.valueOf(1), appInfo(app).getPushOnoff());
    }

    @Test
    public void theAlarmConfirmDialogIsRebuiltWhenThePhoneTurns() throws Exception {
        AppDriver app = MyPageJobsTest.myTab(server).tap("설정").tap("알림 설정").tap("iconView");
        assertTrue(app.screen(), app.texts().contains("혜택 알림을 받으시겠습니까?"));
        // The activity is made again (rotation), and the fragment manager rebuilds the shown dialog.
        app.activity().recreate();
        app.settle();
        assertTrue(app.destination(), app.destination().endsWith("alarmSettingFragment"));
        app.tap("btConfirm");
        // Confirming on the rebuilt dialog must still work and leave the alarm screen shown.
        assertTrue(app.screen(), app.destination().endsWith("alarmSettingFragment"));
    }

    @Test
    public void termsAndLegalPagesOpenTheirAddresses() throws Exception {
        AppDriver app = MyPageJobsTest.myTab(server).tap("설정").tap("서비스 이용약관");
        assertTrue(app.destination(), app.destination().endsWith("serviceTermsFragment"));
        assertTrue(app.screen(), app.texts().containsAll(List.of("이용약관", "개인정보처리방침")));
        app.back().tap("개인정보 수집 및 이용");
        assertTrue(app.destination(), app.destination().endsWith("urlFragment"));
        WebView page = webView(app.activity().getWindow().getDecorView());
        // The shadow records the last URL the WebView was asked to load.
        assertEquals(server.baseUrl() + "/info/privacy", shadowOf(page).getLastLoadedUrl());
        // The my page's footer: the youth-protection page, and the bulk-purchase enquiry form.
        app.back().back();
        // Scrolls until the footer text is on screen, so the footer link can be tapped.
        app.scroll("청소년 보호").tap("tvFooterYouthSafe");
        assertEquals(server.baseUrl() + "/info/teenager", shadowOf(webView(app.activity().getWindow().getDecorView())).getLastLoadedUrl());
        app.back().tap("tvFooterContactPurchase");
        assertTrue(app.destination(), app.destination().endsWith("contactUsFragment"));
    }
}
