package com.talverex.simsale.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.data.model.recent.RecentProduct;
import app.data.model.recent.SearchRecent;
import app.network.api.ApiService;
import app.network.api.AuthApiService;
import app.prefs.AppPrefs;
import app.viewmodel.MyFavoriteViewModel;
import com.talverex.simsale.data.AppDatabase;
import com.talverex.simsale.data.livemodel.commerce.RecentProductViewModel;
import com.talverex.simsale.data.livemodel.search.SearchRecentViewModel;
import com.talverex.simsale.data.model.Login;
import com.talverex.simsale.data.model.MyFavoriteResponse;
import com.talverex.simsale.data.model.socket.Coupon;
import com.google.gson.Gson;
import kotlin.Pair;
import stubs.server.StubServer;

/**
 * Shopping jobs below their screens (the screens wait for the data-binding mapper and MainActivity):
 * J29 recently viewed, J15 recent search words, J17 my favourites and J21 the coupon socket against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
    }

    @After
    public void stop() {
        server.close();
    }

    /** Observes the live data until its value satisfies the check (Room and network answer off the main thread). */
    private static <T> T await(LiveData<T> data, Predicate<T> check) throws InterruptedException {
        AtomicReference<T> last = new AtomicReference<>();
        data.observeForever(last::set);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (last.get() == null || !check.test(last.get()))) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return last.get();
    }

    private static void offMain(Runnable r) throws InterruptedException {
        Thread t = new Thread(r);
        t.start();
        t.join();
    }

    @Test
    public void recentlyViewedListsNewestFirstAndDeletesChecked() throws Exception {
        RecentProductRepository repository = new RecentProductRepository(context);
        offMain(() -> {
            AppDatabase.Companion.getInstance(context).productDao().insert(new RecentProduct("101", "A", "", 1L));
            AppDatabase.Companion.getInstance(context).productDao().insert(new RecentProduct("102", "B", "", 2L));
        });
        RecentProductViewModel viewModel = new RecentProductViewModel(repository);
        viewModel.getQueryTrigger().setValue(true);
        List<RecentProduct> shown = await(viewModel.getRecentProducts(), l -> l.size() == 2);
        assertEquals("102", shown.get(0).getIdx());

        viewModel.deleteSelected(Arrays.asList(102));
        shown = await(viewModel.getRecentProducts(), l -> l.size() == 1);
        assertEquals(1, shown.size());
        assertEquals("101", shown.get(0).getIdx());
    }

    @Test
    public void searchedWordIsKeptAmongRecentWords() throws Exception {
        SearchRecentViewModel viewModel = new SearchRecentViewModel(context, new SearchRepository(context));
        viewModel.saveRecentWord("원피스");
        viewModel.getRefreshTrigger().setValue(true);
        List<SearchRecent> words = await(viewModel.getRecentWords(), l -> !l.isEmpty());
        assertEquals("원피스", words.get(0).getWord());
    }

    @Test
    public void favouritesListAndUnlikeChangeTheServersLikes() throws Exception {
        logIn();
        MyFavoriteViewModel viewModel = new MyFavoriteViewModel(new MyFavoriteRepository(context));
        viewModel.getCategoryRequest().setValue(new Pair<>("ALL", 0));
        MyFavoriteResponse liked = await(viewModel.getFavoriteResponse(), r -> true);
        assertEquals(200, liked.getResultCode());
        assertEquals(2, liked.getContents().getList().size());

        viewModel.getIdsRequest().setValue(new ArrayList<>(Arrays.asList(101)));
        assertEquals(200, (int) await(viewModel.getDeleteResult(), r -> true).getResultCode());

        MyFavoriteViewModel again = new MyFavoriteViewModel(new MyFavoriteRepository(context));
        again.getCategoryRequest().setValue(new Pair<>("ALL", 0));
        MyFavoriteResponse after = await(again.getFavoriteResponse(), r -> true);
        assertEquals(1, after.getContents().getList().size());
        assertEquals("104", after.getContents().getList().get(0).getIdx());
    }

    private void logIn() {
        Login login = AuthApiService.Companion.createService(context, "https://new.store.example")
                .login("uid-test", "member1", "Passw0rd!", "1", "").blockingFirst();
        AppPrefs.Access.saveTokens(context, login.getRefreshToken(), login.getAccessToken());
        AppPrefs.Access.saveLogin(context, login);
    }

    @Test
    public void productCouponDownloadsOverTheSocket() throws Exception {
        logIn();
        // the version answer as the start-up stores it (CommonAPIRepository is not in the build yet)
        Object version = ApiService.Companion.createService(context, null).getVersionInfo("uid-test", 1).blockingFirst();
        context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("versionInfo", new Gson().toJson(version)).commit();

        CouponRepository coupons = new CouponRepository(context);
        coupons.connect();
        long end = System.currentTimeMillis() + 10_000;
        while (!coupons.getConnected() && System.currentTimeMillis() < end) Thread.sleep(50);
        coupons.sendCouponSocket("101", 30000, null);
        Coupon best = await(coupons.getDownloadedCoupons(), c -> true);
        assertEquals("Y", best.getCopnChicYn());
        assertTrue(best.getCopnSno() != null && !best.getCopnSno().isEmpty());
        coupons.getSocket().disconnect();
    }
}
