package app.support.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assume.assumeTrue;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.talverex.simsale.data.model.Notice;
import com.talverex.simsale.data.model.Page;
import com.talverex.simsale.data.model.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/**
 * J35: the customer centre's view models read the notices and send an enquiry (set_counsel.php) to the server.
 * They need CommonAPIRepository; until it is in the build the test is skipped (so it reaches them by name).
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerCentreJobsTest {
    private StubServer server;
    private Object repository;

    @Before
    public void setUp() throws Exception {
        Class<?> repo;
        try {
            repo = Class.forName("com.talverex.simsale.repository.CommonAPIRepository");
        } catch (ClassNotFoundException e) {
            repo = null;
        }
        assumeTrue("CommonAPIRepository is not in the build yet", repo != null);
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("uid", "device-1").commit();
        repository = repo.getConstructor(Context.class).newInstance(activity);
    }

    @After
    public void tearDown() {
        System.clearProperty(StubServer.PROPERTY);
        if (server != null) server.close();
    }

    private Object viewModel(String name) throws Exception {
        return Class.forName("app.support.viewmodel." + name).getConstructor(repository.getClass()).newInstance(repository);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object o, String getter) throws Exception {
        return (T) o.getClass().getMethod(getter).invoke(o);
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        Object[] box = new Object[1];
        Observer<T> o = v -> box[0] = v;
        data.observeForever(o);
        long end = System.currentTimeMillis() + 10_000;
        while (box[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        data.removeObserver(o);
        @SuppressWarnings("unchecked") T v = (T) box[0];
        return v;
    }

    @Test
    public void noticesAreListedFromTheServer() throws Exception {
        Object vm = viewModel("NoticeViewModel");
        LiveData<Page<Notice>> list = get(vm, "getNoticeList");
        MutableLiveData<String> trigger = get(vm, "getLoadTrigger");
        Object[] box = new Object[1];
        list.observeForever(v -> box[0] = v);
        trigger.setValue("init");
        long end = System.currentTimeMillis() + 10_000;
        while (box[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        @SuppressWarnings("unchecked") Page<Notice> page = (Page<Notice>) box[0];
        assertEquals("서비스 점검 안내", page.getContents().get(0).getTitle());
    }

    @Test
    public void enquiryIsReceivedAndAnInvalidEmailIsRefused() throws Exception {
        Object vm = viewModel("CounselViewModel");
        ((MutableLiveData<String>) get(vm, "getName")).setValue("홍길동");
        ((MutableLiveData<String>) get(vm, "getPhone")).setValue("01012345678");
        ((MutableLiveData<String>) get(vm, "getEmail")).setValue("hong@example.com");
        ((MutableLiveData<String>) get(vm, "getContent")).setValue("대량 구매 문의드립니다.");
        ((MutableLiveData<String>) get(vm, "getAgreementYn")).setValue("Y");
        ((MutableLiveData<Integer>) get(vm, "getCsCategory")).setValue(3);
        LiveData<Response> result = get(vm, "getSubmitResult");
        Object[] box = new Object[1];
        result.observeForever(v -> box[0] = v);
        ((MutableLiveData<Boolean>) get(vm, "getSubmitTrigger")).setValue(true);
        long end = System.currentTimeMillis() + 10_000;
        while (box[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(Integer.valueOf(200), ((Response) box[0]).getResultCode());

        box[0] = null;
        ((MutableLiveData<String>) get(vm, "getEmail")).setValue("hong@");
        ((MutableLiveData<Boolean>) get(vm, "getSubmitTrigger")).setValue(true);
        end = System.currentTimeMillis() + 10_000;
        while (box[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotEquals(Integer.valueOf(200), ((Response) box[0]).getResultCode());
    }
}
