package com.talverex.simsale.ui.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.alarm.request.AlarmSettingRequest;
import app.network.api.ApiService;
import app.prefs.AppPrefs;
import app.support.viewmodel.SettingViewModel;
import com.talverex.simsale.data.model.AlarmSettingResponse;
import com.talverex.simsale.data.model.SettingAppInfo;
import com.talverex.simsale.repository.AlarmSettingRepository;
import com.talverex.simsale.repository.AuthAPIRepository;
import com.talverex.simsale.repository.SettingRepository;

import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** J38: an alarm switch of the settings screen is saved on the server and read back as the screen reads it. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    private StubServer server;
    private AppCompatActivity activity;
    private SettingViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The push token the app registered at start (FcmService.onNewToken -> check_pid.php).
        AppPrefs.Access.setPid(activity, "pid-setting");
        ApiService.Companion.createService(activity, null).checkPid("uid-1", "pid-setting", 1).blockingFirst();
        viewModel = new SettingViewModel(new AuthAPIRepository(activity), new SettingRepository(activity),
                new AlarmSettingRepository(activity));
    }

    @After
    public void tearDown() {
        System.clearProperty(StubServer.PROPERTY);
        server.close();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        Object[] box = new Object[1];
        T stale = data.getValue();
        Observer<T> o = v -> box[0] = v == stale ? null : v;
        data.observeForever(o);
        long end = System.currentTimeMillis() + 10_000;
        while (box[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        data.removeObserver(o);
        @SuppressWarnings("unchecked") T v = (T) box[0];
        return v;
    }

    @Test
    public void couponSwitchOffIsSavedOnTheServer() throws Exception {
        SettingAppInfo before = awaitAppInfo();
        assertEquals("Y", before.getCouponOnoff());
        // AlarmSettingFragment.updateSetting for the coupon row shown on (switchOnOff 0) sends onoff 1.
        viewModel.getAlarmSettingRequest().setValue(new AlarmSettingRequest("pid-setting", 1, "1", "coupon"));
        HashMap<String, AlarmSettingResponse> result = await(viewModel.getAlarmSettings());
        assertTrue(result.get("coupon").getMsg().contains("거부"));
        SettingAppInfo after = awaitAppInfo();
        assertEquals("N", after.getCouponOnoff());
        assertEquals("Y", after.getLiveOnoff());
    }

    private SettingAppInfo awaitAppInfo() throws InterruptedException {
        viewModel.refresh();
        return await(viewModel.getAppInfo());
    }
}
