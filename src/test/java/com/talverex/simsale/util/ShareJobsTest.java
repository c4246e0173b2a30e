package com.talverex.simsale.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog.DialogUtil;
import com.talverex.simsale.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J39: the share dialog of a special or a live show sends its link to Band, Kakao (its stand-in) or the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    private static final String LINK = "https://land.example/special?idx=7";
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The share dialog the listeners dismiss (its layout's binding waits for the data-binding mapper). */
    private AlertDialog dialog() {
        return new AlertDialog.Builder(activity).setMessage("share").show();
    }

    @Test
    public void bandGetsThePostWithTheLink() {
        String[] reported = new String[1];
        new BasicShareDialogBandClickListener(dialog(), activity, LINK, s -> { reported[0] = s; return kotlin.Unit.INSTANCE; }).onClick(null);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertTrue(sent.getDataString().startsWith("bandapp://create/post?text="));
        assertTrue(sent.getData().getQueryParameter("text").contains(LINK));
        assertEquals("4", reported[0]);
    }

    @Test
    public void kakaoStandInGetsTheFeedWhenKakaoTalkIsInstalled() {
        installKakaoTalk();
        new BasicShareDialogKakaoClickListener(dialog(), activity, "오늘의 특가", "설명", "https://img.example/a.png",
                LINK, "보러 가기", null, null).onClick(null);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals("com.kakao.talk", sent.getPackage());
        assertTrue(sent.getDataString().contains("special"));
    }

    @Test
    public void clipboardGetsTheLink() {
        AlertDialog shown = dialog();
        new unnamed.ShareTextClickListener(1, shown, activity, LINK, null).onClick(null);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(!shown.isShowing());
    }

    /** The host's part: a phone with KakaoTalk on it (a launchable package). */
    private void installKakaoTalk() {
        android.content.ComponentName main = new android.content.ComponentName("com.kakao.talk", "com.kakao.talk.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, filter);
    }
}
