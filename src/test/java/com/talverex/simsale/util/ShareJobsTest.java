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

/** J39: a special's share button sends its landing link to Band, the clipboard and KakaoTalk (the Kakao stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ShareJobsTest extends ServedJobsTest {
    @Test
    public void aSpecialIsSharedToBandAndTheClipboard() {
        // A link skips the splash, so the app has been opened once before (it keeps the landing address then).
        new AppDriver().launch((String) null);
        AppDriver app = new AppDriver().launch("view://jason_simsale?special_idx=1").tap("ivShare");
        app.tap("밴드");
        Intent band = app.outsideIntents().get(0);
        assertTrue(band.getDataString(), band.getDataString().startsWith("bandapp://create/post"));
        assertTrue(band.getDataString(), band.getData().getQueryParameter("text").contains("special_idx=1"));
        app.tap("ivShare").tap("URL 복사");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("?special_idx=1"));
        // With KakaoTalk on the phone, the Kakao stand-in hands the feed to it.
        android.content.ComponentName talk = new android.content.ComponentName("com.kakao.talk", "com.kakao.talk.Main");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(talk);
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(talk, launcher);
        app.tap("ivShare").tap("카카오톡");
        Intent kakao = app.outsideIntents().get(app.outsideIntents().size() - 1);
        assertEquals("com.kakao.talk", kakao.getPackage());
        assertTrue(kakao.getDataString(), kakao.getDataString().contains("special_idx"));
    }
}
