package com.talverex.simsale.service.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.network.api.ApiService;
import com.talverex.simsale.data.model.SettingAppInfo;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPendingIntent;

import stubs.server.StubServer;

/**
 * J37: a push handed to FcmService posts a notification whose tap opens its link (view://dealshop.example?...),
 * counts it as unread, drops a repeat, and a new token is sent to check_pid.php.
 * FcmService needs CommonAPIRepository and MainActivity; until they are in the build the test is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {
    private StubServer server;
    private FirebaseMessagingService service;
    private Context context;

    @Before
    public void setUp() throws Exception {
        Class<?> cls;
        try {
            cls = Class.forName("com.talverex.simsale.service.fcm.FcmService");
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        assumeTrue("FcmService is not in the build yet", cls != null);
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
        context = RuntimeEnvironment.getApplication();
        @SuppressWarnings("unchecked")
        Class<? extends FirebaseMessagingService> serviceClass = (Class<? extends FirebaseMessagingService>) cls;
        service = Robolectric.buildService(serviceClass).create().get();
    }

    @After
    public void tearDown() {
        System.clearProperty(StubServer.PROPERTY);
        if (server != null) server.close();
    }

    private static RemoteMessage push(String psIdx) {
        return new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("ps_idx", psIdx).addData("push_id", "P9").addData("atype", "notice").addData("group", "event")
                .addData("group_name", "이벤트").addData("title", "새 공지").addData("message", "공지를 확인하세요")
                .addData("mode", "1").addData("icnt", "2").addData("importance", "3").build();
    }

    @Test
    public void pushPostsANotificationThatOpensItsLink() {
        service.onMessageReceived(push("41"));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("새 공지", n.extras.getString(Notification.EXTRA_TITLE));
        ShadowPendingIntent tap = shadowOf(n.contentIntent);
        Uri link = tap.getSavedIntent().getData();
        assertEquals("view", link.getScheme());
        assertEquals("notice", link.getQueryParameter("view"));
        assertEquals("41", link.getQueryParameter("ps_idx"));
        // icnt 2 + this message + 0 stored
        assertEquals(3, context.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("unread_new", 0));

        service.onMessageReceived(push("41"));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals(3, context.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("unread_new", 0));
    }

    @Test
    public void silentModeMessageIsNotShown() {
        service.onMessageReceived(new RemoteMessage.Builder("s").addData("ps_idx", "7").addData("mode", "-1")
                .addData("group", "event").addData("title", "x").build());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void newTokenIsRegisteredOnTheServer() throws Exception {
        // The device id the app keeps from its first start.
        context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("uid", "device-1").commit();
        service.onNewToken("token-abc");
        long end = System.currentTimeMillis() + 10_000;
        SettingAppInfo info = null;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            info = ApiService.Companion.createService(context, null).getAppInfo("", "token-abc", 1).blockingFirst();
            if (info.getUid() != null && !info.getUid().isEmpty()) break;
            Thread.sleep(50);
        }
        assertEquals("token-abc", context.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("pid", ""));
        assertEquals("device-1", info.getUid());
    }
}
