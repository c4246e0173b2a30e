package com.talverex.simsale.ui.fragment.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import app.prefs.AppPrefs;
import com.google.gson.Gson;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.ui.fragment.MemberLogin;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.talverex.simsale.ServedJobsTest;

/** J24 write a review from the review link, J26 my reviews from the "mycm" link, and the write rules, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ReviewJobsTest extends ServedJobsTest {
    private static final String TEXT = "귤이 아주 달고 신선해요. 또 살게요!";

    @Before
    public void setUp() throws Exception {
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
    }

    /** The first shown view of the given type in the app's windows. */
    public static <T extends View> T shown(AppDriver app, Class<T> type) {
        for (View root : app.windows()) {
            T v = shown(root, type);
            if (v != null) return v;
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + app.screen());
    }

    private static <T extends View> T shown(View v, Class<T> type) {
        if (!v.isShown()) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T f = shown(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }

    private String myReviews() throws Exception {
        URLConnection c = new URL(server.baseUrl() + "/v2/get_my_cmt.php?cmmt_kind=01&start=0&limit=20").openConnection();
        c.setRequestProperty("JSN-AUTH", AppPrefs.Access.getAccessToken(RuntimeEnvironment.getApplication()));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private AppDriver writeScreen() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?review_idx=101&order_no=20240001");
        assertEquals(app.screen(), "editReviewFragment", app.destination());
        return app;
    }

    @Test
    public void reviewLinkOpensTheWriteScreenForTheOrderedProduct() {
        AppDriver app = writeScreen();
        assertTrue(app.screen(), app.texts().containsAll(java.util.Arrays.asList("리뷰 쓰기", "제주 감귤 3kg", "별점을 선택해 주세요.")));
    }

    @Test
    public void myReviewsLinkListsMyReviews() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=mycm");
        assertEquals(app.screen(), "reviewListFragment", app.destination());
        assertTrue(app.screen(), app.texts().contains("내 리뷰  1"));
        app.tap("내 리뷰  1");
        // The seed's one review of member1 is listed in the "my reviews" tab.
        assertTrue(app.screen(), app.texts().containsAll(java.util.Arrays.asList("내 리뷰", "이전 버전에서 작성된 리뷰입니다.")));
    }
}
