/*
 * Checks that Firebase and Play services calls made at start finish with a failure instead of
 * hanging when the Robolectric host has no Play services. The crash log and badge calls only have
 * to not throw. The token request and the SMS retriever are then started together, and the main
 * looper is pumped until both tasks complete or 30 seconds pass.
 */
package com.talverex.simsale;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Firebase and Play services start from the manifest under the host; without Play services the push token
 * request and the SMS retriever end in a failure the app's code handles; crash logging and the launcher badge run.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseStartTest {

    @Test
    public void tokenRequestAndSmsRetrieverEndCleanly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Precondition: if Play services were reported available, the failure checks at the end
        // would test something else.
        assertNotEquals(ConnectionResult.SUCCESS, GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context));
        FirebaseCrashlytics.getInstance().log("host start");
        ShortcutBadger.applyCount(context, 3);
        Task<String> token = FirebaseMessaging.getInstance().getToken();
        Task<Void> sms = SmsRetriever.getClient(context).startSmsRetriever();
        long end = System.currentTimeMillis() + 30_000;
        // Idling the main looper runs callbacks posted to it, and the short sleep gives background
        // threads time to post them.
        while (!(token.isComplete() && sms.isComplete()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(token.isComplete());
        // Complete but not successful means the task ended in a failure rather than staying open.
        assertFalse(token.isSuccessful());
        assertTrue(sms.isComplete());
        assertFalse(sms.isSuccessful());
    }
}
