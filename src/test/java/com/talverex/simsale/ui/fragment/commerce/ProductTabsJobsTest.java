package com.talverex.simsale.ui.fragment.commerce;

import static com.talverex.simsale.ui.fragment.Waits.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.prefs.AppPrefs;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.gson.Gson;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.ui.fragment.MemberLogin;
import com.talverex.simsale.ui.view.dialog.PhotoReviewListDialog;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.talverex.simsale.ServedJobsTest;

/**
 * The product page's review tab and question tab, and my favourites, from the start: the app opened
 * by a link, the seed member logged in, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ProductTabsJobsTest extends ServedJobsTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
    }

    private Map<?, ?> get(String path) throws Exception {
        java.net.URLConnection c = new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("JSN-AUTH", AppPrefs.Access.getAccessToken(RuntimeEnvironment.getApplication()));
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
        }
    }

    /** Posts a form as the member (its access token) and reads the answer. */
    private Map<?, ?> post(String path, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("JSN-AUTH", AppPrefs.Access.getAccessToken(RuntimeEnvironment.getApplication()));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
    }

    /** The product's reviews (01) or questions (02) as the server lists them now. */
    private List<?> comments(String kind) throws Exception {
        return (List<?>) get("/v2/get_view_cmt.php?idx=101&cmmt_kind=" + kind).get("contents");
    }

    private static Map<?, ?> byText(List<?> comments, String text) {
        for (Object c : comments) if (String.valueOf(((Map<?, ?>) c).get("cm_title")).startsWith(text)) return (Map<?, ?>) c;
        return null;
    }

    @Test
    public void reviewsTabListsRecommendsReportsAndOpensAPhoto() throws Exception {
        app = new AppDriver().launch("view://jason_simsale?idx=101").run("tap:리뷰");
        assertTrue(app.screen(), app.texts().containsAll(List.of("전체 리뷰 1건", "달고 신선한 귤이에요. 포장도 꼼꼼합니다.")));
        app.run("tap:btnRecommend");
        assertTrue(app.screen(), app.texts().contains("도움돼요  1 명"));
        assertEquals("1", byText(comments("01"), "달고").get("rcmd_cnt"));
        app.run("tap:tvDeclaration;tap:광고/홍보;tap:확인;tap:btConfirm");
        assertEquals("신고가 접수되었습니다.", app.toast());
        // the server holds the member's report: a second one is refused
        Map<?, ?> again = post("/v2/set_rvew_dclr.php", "cm_idx=" + byText(comments("01"), "달고").get("cm_idx") + "&dclr_resn_cd=02");
        assertEquals("이미 신고한 리뷰입니다.", again.get("result_message"));
        // the photo opens the review over it (MultiMediaDetailFragment): the text shows again, above the list's
        app.run("tap:ivReviewPhoto");
        assertTrue(app.screen(), app.texts().contains("1/1"));
        assertEquals(2, java.util.Collections.frequency(app.texts(), "달고 신선한 귤이에요. 포장도 꼼꼼합니다."));
    }

    /** With eight photo reviews of the product, the review tab's photo grid ends with 더보기 on its last photo, whose tap lists them all. */
    private PhotoReviewListDialog openPhotoReviewList() throws Exception {
        restartServerWithSeed(seed -> {
            ArrayNode reviews = (ArrayNode) seed.get("reviews");
            ObjectNode photoReview = (ObjectNode) reviews.get(1);
            for (int i = 2; i <= 8; i++) {
                ObjectNode more = photoReview.deepCopy();
                more.put("day", -i).putArray("images").add("review-101-" + i);
                reviews.add(more);
            }
        });
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
        app = new AppDriver().launch("view://jason_simsale?idx=101").run("tap:리뷰");
        ((android.view.ViewGroup) app.find("더보기").getParent()).getChildAt(0).performClick();
        app.settle();
        return app.fragment(PhotoReviewListDialog.class);
    }

    @Test
    public void theLastPhotoOfTheReviewTabListsAllPhotoReviews() throws Exception {
        PhotoReviewListDialog list = openPhotoReviewList();
        assertTrue(app.screen(), list != null && list.getDialog().isShowing());
        assertEquals(app.screen(), 8, list.getAdapter().getItemCount());
    }

    @Test
    public void thePhotoReviewListIsRebuiltForItsProductWhenThePhoneTurns() throws Exception {
        PhotoReviewListDialog opened = openPhotoReviewList();
        assertTrue(app.screen(), opened != null);
        // The activity is made again (rotation): the rebuilt list shows the same product's photos.
        app.activity().recreate();
        app.settle();
        PhotoReviewListDialog list = app.fragment(PhotoReviewListDialog.class);
        assertTrue(app.screen(), list != null && list.getDialog().isShowing());
        assertEquals(app.screen(), 8, list.getAdapter().getItemCount());
    }

    @Test
    public void questionAskedOnTheProductPageIsListedAndOneDeleted() throws Exception {
        app = new AppDriver().launch("view://jason_simsale?idx=101").run("tap:문의;tap:btnWriteInquiry");
        assertEquals("editInquiryFragment", app.destination());
        // under ten characters the code keeps the button off
        app.run("tap:배송;type:etInquiryContent=포장 되나요");
        assertTrue(app.screen(), !app.find("문의 등록").isEnabled());
        app.run("type:etInquiryContent=선물 포장은 따로 되나요? 리본도 있나요?;tap:문의 등록");
        assertEquals("문의하기가 완료 되었습니다.", app.toast());
        assertTrue(app.screen(), app.texts().contains("[배송] 선물 포장은 따로 되나요? 리본도 있나요?"));
        assertEquals("02", byText(comments("02"), "선물 포장").get("inqr_kind_dvsn_cd"));
        // the member's older question, the first row, deleted from the product page
        app.run("tap:삭제;tap:확인");
        assertEquals("삭제되었습니다.", app.toast());
        assertEquals(null, byText(comments("02"), "언제 출고"));
    }

    @Test
    public void favouritesListTheLikedProductsAndDeleteTheChecked() throws Exception {
        // From the start: the app opened by the "my likes" link, the member logged in, shows the list.
        app = new AppDriver().launch("view://shop.example?view=mylike");
        settle(() -> app.texts().contains("스테인리스 프라이팬 28cm"));
        assertEquals("myFavoriteFragment", app.destination());
        assertTrue(app.screen(), app.texts().containsAll(List.of("제주 감귤 3kg", "스테인리스 프라이팬 28cm")) && !app.texts().contains("품절"));
        app.tap("checkBox").tap("tvDelete");
        settle(() -> !app.texts().contains("제주 감귤 3kg"));
        System.out.println(app.screen());
        Map<?, ?> left = (Map<?, ?>) get("/v2/get_mylist.php?cate_cd=ALL&start=0&uid=test").get("contents");
        assertEquals(List.of(), left.get("list"));
    }
}
