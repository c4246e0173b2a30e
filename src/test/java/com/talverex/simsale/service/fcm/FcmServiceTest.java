/*
 * Checks push handling end to end. pushAndTap builds a RemoteMessage with the usual data keys,
 * hands it to a freshly created FcmService, and reads the notification that was posted last. It
 * then launches the app with the intent saved in that notification's content intent, just as a tap
 * would. The reward test logs in before the push so the benefit is credited to a member. The token
 * test checks that onNewToken leaves the device uid and token at the server.
 */
package com.talverex.simsale.service.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import app.network.api.ApiService;
import com.google.firebase.messaging.RemoteMessage;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.ui.fragment.MemberLogin;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.talverex.simsale.ServedJobsTest;

/** A push handed to FcmService posts a notification; tapping it starts MainActivity on its link. A new token goes to check_pid.php. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class FcmServiceTest extends ServedJobsTest {
    /**
     * The application context, used for the shared preferences and for the notification manager.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Hands a push to the service as Firebase does and starts what tapping its notification starts. */
    private AppDriver pushAndTap(String psIdx, String... data) {
        // Data every test push carries. The extra keys the tests pass in are added on top of
        // these.
        RemoteMessage.Builder m = new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("ps_idx", psIdx)
                .addData("group", "event").addData("title", "새 소식").addData("message", "확인해 보세요").addData("mode", "1");
        // The varargs are read as key, value pairs, so an odd count ends with an
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) m.addData(data[i], data[i + 1]);
        // create runs the service's onCreate before the message is handed to it, as the system
        // would.
        Robolectric.buildService(FcmService.class).create().get().onMessageReceived(m.build());
        // All notifications posted so far are kept. The last one belongs to this push.
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals("새 소식", posted.get(posted.size() - 1).extras.getString(Notification.EXTRA_TITLE));
        // The pending intent's saved intent is exactly what a tap on the notification would start.
        return new AppDriver().launch(shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent());
    }

    @Test
    public void aPushNotificationOpensItsLink() {
        AppDriver app = pushAndTap("41", "atype", "notice");
        assertTrue(app.destination(), app.destination().endsWith("noticeFragment"));
        // The date is worked out from today, so the notice time the server gives matches on any
        // run date.
        assertTrue(app.screen(), app.texts().contains(java.time.LocalDate.now().minusDays(1) + " 09:00:00"));
    }

    @Test
    public void aRewardPushShowsThePointsGiven() throws Exception {
        // The member's tokens must already be stored when the push opens, so the benefit is
        // credited to this member.
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
        // set_mrkt_push_bnft.php gives the 1,000 points (PointDialog shows them for three seconds); the my page then counts them.
        AppDriver app = pushAndTap("42", "atype", "home", "benefit", "reserve", "pushId", "77").tap("마이");
        // The total includes the 1,000 points credited through the push.
        assertTrue(app.screen(), app.texts().contains("4000원"));
        // MainActivity showed the benefit in PointDialog (for three seconds) when the push was opened.
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(com.talverex.simsale.R.id.tvMiddle) != null
                && "1000 포인트가 적립되었습니다.".equals(((android.widget.TextView) d.findViewById(com.talverex.simsale.R.id.tvMiddle)).getText().toString())));
    }

    @Test
    public void aNewTokenIsRegisteredOnTheServer() throws Exception {
        // commit writes synchronously, so the uid is already there when onNewToken reads it.
        context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("uid", "device-1").commit();
        Robolectric.buildService(FcmService.class).create().get().onNewToken("token-abc");
        new AppDriver().launch((String) null);
        // Looking the app info up by the new token must give back the uid stored before it, which
        // shows they were registered together.
        assertEquals("device-1", ApiService.Companion.createService(context, null).getAppInfo("", "token-abc", 1).blockingFirst().getUid());
    }
}
