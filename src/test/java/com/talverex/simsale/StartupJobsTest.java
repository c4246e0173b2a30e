package com.talverex.simsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import app.prefs.AppPrefs;
import org.robolectric.RuntimeEnvironment;

/** Start-up jobs driven from the launcher: J41 first-launch sheet, J13 home tabs, J28 specials by link, J36 deep links (handled by MainActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartupJobsTest extends ServedJobsTest {
    private static final List<String> PRODUCTS = Arrays.asList("제주 감귤 3kg", "사과 2kg 선물세트", "간편 김치찌개 4팩",
            "스테인리스 프라이팬 28cm", "호텔 수건 5매", "린넨 셔츠", "가죽 카드지갑");

    private static boolean showsAProduct(AppDriver app) {
        return app.texts().stream().anyMatch(PRODUCTS::contains);
    }

    @Test
    public void firstLaunchShowsThePermissionSheetOnTheHomeTab() {
        AppDriver app = new AppDriver().launch((String) null);
        assertTrue(app.destination(), app.destination().contains("homeFragment"));
        assertTrue(app.texts().toString(), app.texts().contains("카메라"));
        app.tap("확인");
        assertFalse(app.texts().toString(), app.texts().contains("카메라"));
    }

    @Test
    public void specialLinkOpensTheSpecialWithItsProducts() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?special_idx=1");
        assertTrue(app.destination(), app.destination().contains("specialDetailFragment"));
        assertTrue(app.texts().toString(), app.texts().contains("제철 과일 기획전") || showsAProduct(app));
    }

    @Test
    public void linkWithTheNoneIndexStaysOnHome() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=home&special_idx=-1");
        assertTrue(app.destination(), app.destination().endsWith("homeFragment"));
    }

    @Test
    public void startUpPopupsFollowOneAnotherAndAreDismissed() {
        // A device with a push id, as the splash stores it where the push token can be had.
        AppPrefs.Access.setPid(RuntimeEnvironment.getApplication(), "test-push-id");
        // The start popup was last closed two days ago (the host's clock starts in 1970, on the day "never" counts as).
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", 0).edit()
                .putLong("popupBannerStart", System.currentTimeMillis() - 2 * 86400000L).commit();
        AppDriver app = new AppDriver().launch((String) null);
        app.tap("확인");
        assertTrue(app.texts().toString(), app.texts().contains("알림 받기"));
        app.tap("알림 받기");
        assertTrue(app.texts().toString(), app.texts().contains("처리 결과"));
        app.tap("확인");
        app.tap("닫기");
        app.tap("ivClose");
        assertEquals("homeFragment", app.destination());
        assertEquals(InitFlowManager.JobStep.Done, ((com.talverex.simsale.ui.activity.MainActivity) app.activity()).getInitFlow().getStep());
        assertFalse(app.texts().toString(), app.texts().contains("처리 결과") || app.texts().contains("닫기"));
    }

    @Test
    public void promotionLinkOpensThePromotionOnAColdStart() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?promotion_idx=11");
        assertEquals("promotionDetailFragment", app.destination());
        // The promotion is the server's page for its index.
        assertEquals(server.baseUrl() + "/info/prmt?promotion_idx=11",
                org.robolectric.Shadows.shadowOf((android.webkit.WebView) app.find("wvPromotion")).getLastLoadedUrl());
    }

    @Test
    public void homeTabsShowTheirPagesAndTimesaleProductsAndASpecialOpen() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=best");
        assertEquals("homeFragment", app.destination());
        for (String tab : Arrays.asList("베스트", "무료배송", "신상품")) {
            assertTrue(tab + " " + app.tap(tab).texts(), showsAProduct(app));
        }
        List<String> today = app.tap("오늘출발").texts();
        assertTrue(today.toString(), today.containsAll(Arrays.asList("제주 감귤 3kg", "간편 김치찌개 4팩", "호텔 수건 5매")) && !today.contains("린넨 셔츠"));
        List<String> timesale = app.tap("타임세일").texts();
        assertTrue(timesale.toString(), timesale.contains("마감임박순") && timesale.containsAll(Arrays.asList("간편 김치찌개 4팩", "린넨 셔츠"))
                && !timesale.contains("제주 감귤 3kg"));
        // a time sale product opens from its name (the product page's first back closes its option bar)
        for (String name : Arrays.asList("린넨 셔츠", "간편 김치찌개 4팩")) {
            assertEquals(name, "productDetailFragment", app.tap(name).destination());
            assertEquals("homeFragment", app.back().back().destination());
        }
        // 기획전 shows the running specials as banners (the ended one is left out); one opens with its products.
        RecyclerView specials = (RecyclerView) app.tap("기획전").find("rvProduct");
        assertEquals(1, specials.getAdapter().getItemCount());
        specials.getChildAt(0).performClick();
        assertEquals("specialDetailFragment", app.settle().destination());
        assertTrue(app.texts().toString(), showsAProduct(app));
    }
}
