/*
 * Opens a product, a special and a live show from deep links, picks a target in the share dialog
 * and checks what leaves the app. That means intents to other apps from outsideIntents(), the
 * clipboard's first item, and the Facebook activity's extras. Each test first launches once
 * without a link, and installKakaoTalk() makes KakaoTalk appear installed before it is picked.
 * shares() reads the server's share counter, so the product test can check that every share was
 * counted.
 */
package com.talverex.simsale.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import com.talverex.simsale.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.talverex.simsale.ServedJobsTest;

/** A product's, a special's and a live show's share dialogs send their landing links to KakaoTalk (the Kakao stand-in),
 * Facebook (the served SDK's share dialog), Band and the clipboard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ShareJobsTest extends ServedJobsTest {
    @Test
    public void aSpecialIsSharedToBandAndTheClipboard() {
        // A link skips the splash, so the app has been opened once before (it keeps the landing address then).
        new AppDriver().launch((String) null);
        AppDriver app = new AppDriver().launch("view://jason_simsale?special_idx=1").tap("ivShare");
        app.tap("밴드");
        // The Band share is the first intent to leave this launch, so it sits at index 0.
        Intent band = app.outsideIntents().get(0);
        assertTrue(band.getDataString(), band.getDataString().startsWith("bandapp://create/post"));
        // The post text carries the special's landing link.
        assertTrue(band.getDataString(), band.getData().getQueryParameter("text").contains("special_idx=1"));
        app.tap("ivShare").tap("URL 복사");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("?special_idx=1"));
        // KakaoTalk is added only now, so the Band and clipboard shares above run without it.
        installKakaoTalk();
        app.tap("ivShare").tap("카카오톡");
        // Earlier intents stay in the list, so the newest one is the last.
        Intent kakao = app.outsideIntents().get(app.outsideIntents().size() - 1);
        assertEquals("com.kakao.talk", kakao.getPackage());
        assertTrue(kakao.getDataString(), kakao.getDataString().contains("special_idx"));
    }

    /** With KakaoTalk on the phone, the Kakao stand-in hands the feed to it. */
    private static void installKakaoTalk() {
        android.content.ComponentName talk = new android.content.ComponentName("com.kakao.talk", "com.kakao.talk.Main");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(talk);
        // A MAIN/LAUNCHER filter on that activity lets a lookup of the package's launch activity
        // find it.
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(talk, launcher);
    }

    private static String flat(android.os.Bundle b) {
        StringBuilder s = new StringBuilder();
        // Each entry becomes key=value; and nested bundles are written inline, so {a=1, b={c=x}}
        // gives a=1;b=c=x;;. Callers only test the result with contains, so key order does not
        // matter.
        for (String k : b.keySet()) s.append(k).append('=').append(b.get(k) instanceof android.os.Bundle ? flat((android.os.Bundle) b.get(k)) : b.get(k)).append(';');
        return s.toString();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private String shares(String idx) throws Exception {
        java.net.URL url = new java.net.URL(server.baseUrl() + "/v2/get_view_info.php?idx=" + idx);
        try (java.io.InputStream in = url.openStream()) {
            String body = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            // (?s) lets .* cross line breaks, and the leading .* is greedy, so the last "share":
            // number wins: {"idx":101,"share":7} gives "7". With no match the whole body comes
            // back and parseInt throws.
            return body.replaceAll("(?s).*\"share\":(\\d+).*", "$1");
        }
    }

    @Test
    public void aProductIsSharedToKakaoFacebookAndTheClipboardAndCounted() throws Exception {
        new AppDriver().launch((String) null);
        installKakaoTalk();
        // A normal permission: the phone grants it when the app is installed.
        int before = Integer.parseInt(shares("101"));
        // Three shares follow (Kakao, Facebook and a copied URL), each from a newly opened share
        // dialog.
        AppDriver app = new AppDriver().launch("view://jason_simsale?idx=101").waitSeconds(1).tap("ivShare").tap("카카오톡");
        Intent kakao = app.outsideIntents().get(app.outsideIntents().size() - 1);
        assertEquals("com.kakao.talk", kakao.getPackage());
        assertTrue(kakao.getDataString(), kakao.getDataString().contains("101"));
        app.tap("ivShare").tap("페이스북");
        // The served SDK's share dialog (its web form, as the Facebook app is not on the phone) gets the link.
        assertEquals("com.facebook.FacebookActivity", app.activity().getClass().getName());
        // This link and the copied one below differ only in gubun: 2 here and 4 there.
        assertTrue(flat(app.activity().getIntent().getExtras()), flat(app.activity().getIntent().getExtras()).contains("idx=101&code=&mode=9&gubun=2"));
        // Back closes the Facebook activity and returns to the product page.
        app.back();
        app.tap("ivShare").tap("URL 복사");
        assertTrue(clipboard(), clipboard().endsWith("?idx=101&code=&mode=9&gubun=4"));
        // Each of the three shares must raise the server's counter by exactly one.
        assertEquals(before + 3, Integer.parseInt(shares("101")));
    }

    @Test
    public void aLiveShowIsSharedToKakaoAndFacebookFromItsPage() throws Exception {
        new AppDriver().launch((String) null);
        installKakaoTalk();
        AppDriver app = new AppDriver().launch("view://jason_simsale?live_idx=1&replay_yn=N");
        // The live page's share button calls the app's bridge with the show's details (the page's part).
        Object bridge = org.robolectric.Shadows.shadowOf((android.webkit.WebView) app.find("wvLive")).getJavascriptInterface("Native");
        bridge.getClass().getMethod("onJsResponse", int.class, String.class).invoke(bridge, 2001,
                "{\"title\":\"감귤 라이브\",\"description\":\"산지 직송\",\"imageUrl\":\"\",\"live_idx\":1,\"replay_yn\":\"N\"}");
        app.settle().tap("카카오톡");
        Intent kakao = app.outsideIntents().get(app.outsideIntents().size() - 1);
        assertEquals("com.kakao.talk", kakao.getPackage());
        // In Kakao's data the landing query is percent-encoded: live_idx%3D1%26replay_yn%3DN is
        // live_idx=1&replay_yn=N.
        assertTrue(kakao.getDataString(), kakao.getDataString().contains("live_idx%3D1%26replay_yn%3DN"));
        // The details are sent again before the Facebook pick, this time without imageUrl.
        bridge.getClass().getMethod("onJsResponse", int.class, String.class).invoke(bridge, 2001,
                "{\"title\":\"감귤 라이브\",\"description\":\"산지 직송\",\"live_idx\":1,\"replay_yn\":\"N\"}");
        app.settle().tap("페이스북");
        assertEquals("com.facebook.FacebookActivity", app.activity().getClass().getName());
        // In the Facebook extras the same query appears unencoded.
        assertTrue(flat(app.activity().getIntent().getExtras()), flat(app.activity().getIntent().getExtras()).contains("?live_idx=1&replay_yn=N"));
    }
}
