package com.talverex.simsale.ui.fragment.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.dialog.PermissionRequestDialog;
import app.prefs.AppPrefs;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.TestMediaStore;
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

/** Write a review (photo from the gallery, draft kept, edit later) and my reviews, from the links, and the write rules. */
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

    /** Chooses the stars and types the text, as a person does on the editor. */
    private static AppDriver rateAndWrite(AppDriver app, int stars, String text) {
        shown(app, RatingBar.class).setRating(stars);
        app.settle();
        shown(app, EditText.class).setText(text);
        return app.settle();
    }

    @Test
    public void writeAReviewWithAPhotoFromTheGallery() throws Exception {
        TestMediaStore.install("tangerine.jpg");
        AppDriver app = rateAndWrite(writeScreen(), 5, TEXT);
        app.tap("사진/동영상 첨부");
        // The picker lists the gallery after its camera and video tiles; the photo is picked and chosen.
        ((RecyclerView) app.find("recyclerView")).getChildAt(2).performClick();
        app.settle().tap("선택").tap("등록");
        assertTrue(app.screen(), app.texts().contains("리뷰가 등록되었습니다."));
        app.tap("확인");
        // The editor closes onto my reviews, which lists the new review; the server keeps it with the uploaded photo.
        assertEquals(app.screen(), "reviewListFragment", app.destination());
        assertTrue(app.screen(), app.texts().contains(TEXT));
        String mine = myReviews();
        assertTrue(mine, mine.contains(TEXT) && mine.contains("\"rtng\":\"5\"") && mine.contains("\"rvew_kind_dvsn_cd\":\"02\""));
        assertTrue(mine, mine.contains("\"img_file_nm\":\"rv"));
    }

    @Test
    public void theGalleryPermissionRequestSurvivesTheTurnOfThePhone() throws Exception {
        AppDriver app = rateAndWrite(writeScreen(), 5, TEXT);
        // Without read access to the gallery, the attach button first asks for it.
        app.tap("사진/동영상 첨부");
        assertTrue(app.screen(), app.fragment(PermissionRequestDialog.class) != null);
        // The activity is made again (rotation) while the request is open: the editor stays.
        app.activity().recreate();
        app.settle();
        assertEquals(app.screen(), "editReviewFragment", app.destination());
        // With access granted, the attach button opens the picker.
        TestMediaStore.install("tangerine.jpg");
        app.tap("사진/동영상 첨부");
        assertTrue(app.screen(), app.texts().contains("선택"));
    }

    @Test
    public void aDraftIsKeptAndRestoredWhenTheEditorIsOpenedAgain() {
        rateAndWrite(writeScreen(), 4, "쓰다 만 리뷰입니다").back();
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=mycm");
        app.tap("btnApply");
        assertTrue(app.screen(), app.texts().contains("작성중인 상품후기가 있습니다.\n이어서 작성하시겠습니까?"));
        app.tap("이어서 작성");
        assertEquals(app.screen(), "editReviewFragment", app.destination());
        assertEquals("쓰다 만 리뷰입니다", shown(app, EditText.class).getText().toString());
    }

    @Test
    public void editMyReviewFromMyReviews() throws Exception {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=mycm");
        app.tap("내 리뷰  1").tap("수정");
        assertEquals(app.screen(), "editReviewFragment", app.destination());
        assertTrue(app.screen(), app.texts().contains("리뷰 수정"));
        shown(app, EditText.class).setText("다시 먹어 보니 더 맛있어요. 추천합니다.");
        app.settle().tap("수정");
        assertEquals("리뷰가 수정되었습니다.", app.toast());
        assertTrue(myReviews().contains("다시 먹어 보니 더 맛있어요. 추천합니다."));
    }

    @Test
    public void withoutStarsOrWithTooShortATextNothingIsSent() throws Exception {
        AppDriver app = writeScreen();
        // The code's own label asks for stars; without stars, or with a text under the check's minimum, register stays off.
        assertTrue(app.screen(), app.texts().contains("별점을 선택해 주세요."));
        assertFalse(app.find("등록").isEnabled());
        rateAndWrite(app, 3, "짧아요");
        assertTrue(app.screen(), app.texts().containsAll(java.util.Arrays.asList("3점 보통이예요", "10자 이상 써 주세요.")));
        assertFalse(app.find("등록").isEnabled());
        app.tap("등록");
        assertFalse(myReviews(), myReviews().contains("짧아요"));
    }

    @Test
    public void myReviewsLinkListsMyReviews() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=mycm");
        assertEquals(app.screen(), "reviewListFragment", app.destination());
        assertTrue(app.screen(), app.texts().contains("내 리뷰  1"));
        app.tap("내 리뷰  1");
        // The seed's one review of member1 is listed in the "my reviews" tab, with its stars, product and edit/delete buttons.
        assertTrue(app.screen(), app.texts().containsAll(java.util.Arrays.asList("맛있고 간편해요. 재구매 의사 있어요!", "최고예요!",
                "간편 김치찌개 4팩", "삭제", "수정")));
    }

    @Test
    public void eachReviewListHeaderShowsItsCountBesideItsTexts() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=mycm");
        // The writable list's header: its label and the count of reviews to write (its message row is empty, so gone).
        assertTrue(app.screen(), java.util.Collections.indexOfSubList(app.texts(), java.util.Arrays.asList("작성 가능한 리뷰", "1", "제주 감귤 3kg")) >= 0);
        app.tap("내 리뷰  1");
        // My reviews' header: its label, the count of my reviews, and the count of recommendations they got (the seed's: none).
        assertTrue(app.screen(), java.util.Collections.indexOfSubList(app.texts(), java.util.Arrays.asList("내 리뷰", "1", "0")) >= 0);
    }
}
