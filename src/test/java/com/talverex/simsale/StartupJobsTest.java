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
import app.network.api.ApiService;
import app.ui.callback.HomeBannerSheet;
import com.talverex.simsale.data.model.SettingAppInfo;
import com.talverex.simsale.ui.activity.MainActivity;
import com.talverex.simsale.ui.view.dialog.PopupBannerDialog;
import org.robolectric.RuntimeEnvironment;

/** Start-up jobs driven from the launcher: first-launch sheets, start and end popups and back, home tabs, specials by link, deep links (handled by MainActivity). */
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

    /** The start popup of the launch, if one shows. */
    private static PopupBannerDialog popup(AppDriver app) {
        return (PopupBannerDialog) ((MainActivity) app.activity()).getSupportFragmentManager().findFragmentByTag("PopupBannerDialog");
    }

    @Test
    public void startUpPopupsFollowOneAnotherAndAreDismissed() {
        AppDriver app = new AppDriver().launch((String) null);
        app.tap("확인");
        assertTrue(app.texts().toString(), app.texts().contains("알림 받기"));
        app.tap("알림 받기");
        // The consent is kept at the stand-in for the push token Firebase handed the app at its first start.
        assertTrue(app.screen(), app.texts().stream().anyMatch(t -> t.endsWith("알림 수신을 동의하셨습니다.")));
        SettingAppInfo stored = ApiService.Companion.createService(RuntimeEnvironment.getApplication(), null)
                .getAppInfo("", app.pushToken(), 1).blockingFirst();
        assertEquals(Integer.valueOf(0), stored.getPushOnoff());
        assertEquals("Y", stored.getLiveOnoff());
        app.tap("확인");
        // The start popup (never closed "for today") pages through its two banners by itself.
        PopupBannerDialog start = popup(app);
        assertEquals("start", start.getMode());
        assertEquals(2, start.getBinding().tabLayout.getTabCount());
        int shown = start.getBinding().bannerPager.getCurrentItem();
        app.waitSeconds(4);
        assertTrue(app.screen(), start.getBinding().bannerPager.getCurrentItem() > shown);
        app.tap("닫기");
        app.tap("ivClose");
        assertEquals("homeFragment", app.destination());
        assertEquals(InitFlowManager.JobStep.Done, ((MainActivity) app.activity()).getInitFlow().getStep());
        assertFalse(app.texts().toString(), app.texts().contains("처리 결과") || app.texts().contains("닫기"));
    }

    /** The sign-up benefit sheet of the start, if one shows. */
    private static HomeBannerSheet benefitSheet(AppDriver app) {
        return (HomeBannerSheet) ((MainActivity) app.activity()).getSupportFragmentManager().findFragmentByTag("HomeBannerSheet");
    }

    @Test
    public void theSignUpBenefitSheetShowsAgainWhenThePhoneTurns() {
        // The start popup is closed for today, so a new start goes from the push consent straight to the sheet.
        AppDriver app = new AppDriver().launch((String) null).run("tap:확인;tap:알림 받기;tap:확인;tap:오늘 하루 보지 않기");
        assertTrue(app.screen(), benefitSheet(app) != null);
        // The activity is made again (rotation): the fragment manager rebuilds the shown sheet, and the new
        // activity's start-up flow shows the sheet again, with its content and close button.
        app.activity().recreate();
        app.settle();
        assertEquals("homeFragment", app.destination());
        assertTrue(app.screen(), benefitSheet(app) != null);
        for (androidx.fragment.app.Fragment f : ((MainActivity) app.activity()).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeBannerSheet) assertTrue(app.screen(), f.getView().isShown());
        }
    }

    @Test
    public void backOnTheHomeTabShowsTheEndBannerThenTheExitToastThenCloses() {
        AppDriver app = new AppDriver().launch((String) null).run(FIRST_START_SHEETS);
        app.back();
        assertEquals(app.screen(), "end", popup(app).getMode());
        // Not again today: the next back asks for a second one, which closes the app.
        app.tap("오늘 하루 보지 않기").back();
        assertEquals("'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", app.toast());
        assertFalse(app.finished());
        app.back();
        assertTrue(app.screen(), app.finished());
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
        // the home banner's page counter opens the list of its two banners (and a footer)
        assertEquals(3, ((RecyclerView) app.tap("홈").tap("tvCount").find("rvProduct")).getAdapter().getItemCount());
        assertEquals("bannerListFragment", app.destination());
        app.back();
        for (String tab : Arrays.asList("베스트", "무료배송", "신상품")) {
            assertTrue(tab + " " + app.tap(tab).texts(), showsAProduct(app));
        }
        List<String> today = app.tap("오늘출발").texts();
        assertTrue(today.toString(), today.containsAll(Arrays.asList("제주 감귤 3kg", "간편 김치찌개 4팩", "호텔 수건 5매")) && !today.contains("린넨 셔츠"));
        List<String> timesale = app.tap("타임세일").texts();
        assertTrue(timesale.toString(), timesale.contains("마감임박순") && timesale.containsAll(Arrays.asList("간편 김치찌개 4팩", "린넨 셔츠"))
                && !timesale.contains("제주 감귤 3kg"));
        // a time sale product opens from its name; one back leaves it
        for (String name : Arrays.asList("린넨 셔츠", "간편 김치찌개 4팩")) {
            assertEquals(name, "productDetailFragment", app.tap(name).destination());
            assertEquals("homeFragment", app.back().destination());
        }
        // 기획전 shows the running specials as banners (the ended one is left out); one opens with its products.
        RecyclerView specials = (RecyclerView) app.tap("기획전").find("rvProduct");
        assertEquals(1, specials.getAdapter().getItemCount());
        specials.getChildAt(0).performClick();
        assertEquals("specialDetailFragment", app.settle().destination());
        assertTrue(app.texts().toString(), showsAProduct(app));
    }
}
