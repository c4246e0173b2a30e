package com.talverex.simsale.ui.fragment.commerce;

import static com.talverex.simsale.ui.fragment.Waits.settle;
import static com.talverex.simsale.ui.fragment.Waits.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import app.data.viewmodel.LiveListViewModel2;
import app.data.viewmodel.ReplayListViewModel;
import com.talverex.simsale.data.model.live.Live;
import com.talverex.simsale.repository.LiveAPIRepository;
import com.talverex.simsale.ui.fragment.MemberLogin;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/**
 * J32 replays and J33 my live list (schedule, watch list, removing from it), through the view models and the
 * live repository the my-live and replay screens use, against the server stand-in with the seed member logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListJobsTest {
    private StubServer server;
    private LiveAPIRepository repository;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
        repository = new LiveAPIRepository(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static List<Integer> snos(List<Live> lives) {
        return lives.stream().map(Live::getSno).collect(Collectors.toList());
    }

    @Test
    public void watchListListsTheMembersLiveAndRemovesIt() throws Exception {
        LiveListViewModel2 watch = new LiveListViewModel2(LiveListViewModel2.Companion.getTYPE_WATCH_LIST(), repository);
        List<List<Live>> pages = collect(watch.getItems());
        watch.reset();
        settle(() -> !pages.isEmpty());
        assertEquals(List.of(3), snos(pages.get(0)));

        List<Boolean> removed = collect(watch.deleteLives(List.of("3")));
        settle(() -> !removed.isEmpty());
        assertEquals(List.of(true), removed);

        watch.reset();
        settle(() -> pages.size() > 1);
        assertTrue(pages.get(1) == null || pages.get(1).isEmpty());
    }

    private String liveAlarmAtServer() throws Exception {
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "/v2/get_app_info.php?pid=test-pid").openStream()) {
            return (String) new com.google.gson.Gson().fromJson(new String(in.readAllBytes(), "UTF-8"), java.util.Map.class).get("live_onoff");
        }
    }

    @Test
    public void liveAlarmIsClearedAndSet() throws Exception {
        app.prefs.AppPrefs.Access.setPid(org.robolectric.RuntimeEnvironment.getApplication(), "test-pid");
        List<String> answers = collect(repository.checkAlarm(false));
        settle(() -> !answers.isEmpty());
        assertNotNull(answers.get(0));
        assertEquals("N", liveAlarmAtServer());
        List<String> again = collect(repository.checkAlarm(true));
        settle(() -> !again.isEmpty());
        assertNotNull(again.get(0));
        assertEquals("Y", liveAlarmAtServer());
    }

    @Test
    public void scheduleListsTheComingLives() throws Exception {
        LiveListViewModel2 schedule = new LiveListViewModel2(0, repository);
        List<List<Live>> pages = collect(schedule.getItems());
        schedule.reset();
        settle(() -> !pages.isEmpty());
        assertTrue(snos(pages.get(0)).contains(3));
        assertFalse(snos(pages.get(0)).contains(4));
    }

    @Test
    public void replaysListTheEndedLives() throws Exception {
        List<List<Live>> pages = collect(new ReplayListViewModel(repository).getReplayList());
        settle(() -> !pages.isEmpty());
        assertTrue(snos(pages.get(0)).containsAll(List.of(4, 5)));
        assertFalse(snos(pages.get(0)).contains(3));
    }
}
