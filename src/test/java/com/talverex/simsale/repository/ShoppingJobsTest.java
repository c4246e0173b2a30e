/*
 * Exercises the search-word and favourites view models directly, below their screens. Room and
 * network answers arrive off the main thread, so await observes a LiveData and idles the main
 * looper until a value passes a check or 15 seconds run out. The favourites test logs in through
 * the app's auth service first, because the like list and the unlike request are sent with the
 * stored tokens.
 */
package com.talverex.simsale.repository;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.data.model.recent.SearchRecent;
import app.network.api.AuthApiService;
import app.prefs.AppPrefs;
import app.viewmodel.MyFavoriteViewModel;
import com.talverex.simsale.data.livemodel.search.SearchRecentViewModel;
import com.talverex.simsale.data.model.Login;
import com.talverex.simsale.data.model.MyFavoriteResponse;
import kotlin.Pair;
import com.talverex.simsale.ServedJobsTest;

/**
 * Shopping jobs below their screens: recent search words and my favourites against the server stand-in
 * (coupons and recently viewed run from the start in ShoppingPagesJobsTest and ProductDetailJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingJobsTest extends ServedJobsTest {
    /**
     * The application context, shared by the view models and the repositories.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Observes the live data until its value satisfies the check (Room and network answer off the main thread). */
    private static <T> T await(LiveData<T> data, Predicate<T> check) throws InterruptedException {
        // The observer runs on the main looper and stores into this holder. The wait loop reads it
        // back after each idle.
        AtomicReference<T> last = new AtomicReference<>();
        data.observeForever(last::set);
        long end = System.currentTimeMillis() + 15_000;
        // Stops as soon as a non-null value passes the check. If the time runs out, the last
        // value, possibly null or failing, is returned, and the caller's assertions report it.
        while (System.currentTimeMillis() < end && (last.get() == null || !check.test(last.get()))) {
            // Idling delivers the values posted to the main thread. The short sleep gives
            // background threads time to post them.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return last.get();
    }

    @Test
    public void searchedWordIsKeptAmongRecentWords() throws Exception {
        SearchRecentViewModel viewModel = new SearchRecentViewModel(context, new SearchRepository(context));
        // Saving alone does not reload the list. Setting the refresh trigger is what makes
        // getRecentWords emit again.
        viewModel.saveRecentWord("원피스");
        viewModel.getRefreshTrigger().setValue(true);
        // Waits for a non-empty list, because the first emission may be the empty list from before
        // the save.
        List<SearchRecent> words = await(viewModel.getRecentWords(), l -> !l.isEmpty());
        assertEquals("원피스", words.get(0).getWord());
    }

    @Test
    public void favouritesListAndUnlikeChangeTheServersLikes() throws Exception {
        // Login must come first, because the favourite requests use the stored login and tokens.
        logIn();
        MyFavoriteViewModel viewModel = new MyFavoriteViewModel(new MyFavoriteRepository(context));
        // Setting the category request is what starts the load, here for all categories.
        viewModel.getCategoryRequest().setValue(new Pair<>("ALL", 0));
        // The check accepts the first answer, since one request gives one response.
        MyFavoriteResponse liked = await(viewModel.getFavoriteResponse(), r -> true);
        assertEquals(200, liked.getResultCode());
        assertEquals(2, liked.getContents().getList().size());

        // Setting the id list sends the unlike for product 101.
        viewModel.getIdsRequest().setValue(new ArrayList<>(Arrays.asList(101)));
        assertEquals(200, (int) await(viewModel.getDeleteResult(), r -> true).getResultCode());

        // A fresh view model reloads from the server. That shows the server's likes changed, not
        // just a local list.
        MyFavoriteViewModel again = new MyFavoriteViewModel(new MyFavoriteRepository(context));
        again.getCategoryRequest().setValue(new Pair<>("ALL", 0));
        MyFavoriteResponse after = await(again.getFavoriteResponse(), r -> true);
        assertEquals(1, after.getContents().getList().size());
        // Only 104 is left, and it comes back as a string idx.
        assertEquals("104", after.getContents().getList().get(0).getIdx());
    }

    /**
     * Logs in through the app's own auth service. Tokens are saved before the login info, with the
     * refresh token first and the access token second.
     */
    private void logIn() {
        Login login = AuthApiService.Companion.createService(context, "https://new.store.example")
                .login("uid-test", "member1", "Passw0rd!", "1", "").blockingFirst();
        AppPrefs.Access.saveTokens(context, login.getRefreshToken(), login.getAccessToken());
        AppPrefs.Access.saveLogin(context, login);
    }
}
