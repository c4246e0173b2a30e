package com.talverex.simsale.ui.fragment.commerce;

import static com.talverex.simsale.ui.fragment.Waits.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import com.talverex.simsale.R;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;
import app.data.viewmodel.ProductViewModel;
import app.prefs.AppPrefs;
import com.talverex.simsale.data.model.ProductDetail;
import com.google.gson.Gson;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.repository.CommonAPIRepository;
import com.talverex.simsale.repository.CouponRepository;
import com.talverex.simsale.ui.fragment.MemberLogin;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.talverex.simsale.ServedJobsTest;

/**
 * The product page's review and question tabs (J25, J27) and my favourites (J17) against the server stand-in,
 * with the seed member logged in. The tabs sit in a plain parent fragment that holds the product's
 * ProductViewModel, as the product page does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ProductTabsJobsTest extends ServedJobsTest {
    private AppDriver app;

    /** The product page's stand-in: holds the product's view model and shows one tab as its child. */
    public static class TabHost extends Fragment {
        static Supplier<Fragment> tab;
        static String productIdx;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout frame = new FrameLayout(requireContext());
            frame.setId(View.generateViewId());
            return frame;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewCreated(View view, Bundle state) {
            ProductViewModel product = new ViewModelProvider(this, new Factory() {
                @SuppressWarnings("unchecked")
                @Override
                public <T extends ViewModel> T create(Class<T> c) {
                    return (T) new ProductViewModel(new CommonAPIRepository(requireContext()), new CouponRepository(requireContext()));
                }
            }).get(ProductViewModel.class);
            product.getProductIdx().setValue(productIdx);
            ((MutableLiveData<ProductDetail>) product.productDetailLive)
                    .setValue(new Gson().fromJson("{\"idx\":\"" + productIdx + "\"}", ProductDetail.class));
            getChildFragmentManager().beginTransaction().add(view.getId(), tab.get()).commitNow();
        }
    }

    @Before
    public void setUp() throws Exception {
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
    }

    private AppDriver show(Supplier<Fragment> screen, String productIdx) throws Exception {
        TabHost.tab = screen;
        TabHost.productIdx = productIdx;
        return show(TabHost.class);
    }

    private AppDriver show(Class<? extends Fragment> start) throws Exception {
        app = new AppDriver().launch(new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class));
        // The app's navigation graph, started at the product page's stand-in, so that the tabs' actions navigate.
        NavHostFragment nav = new NavHostFragment();
        ((AppCompatActivity) app.activity()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, nav).setPrimaryNavigationFragment(nav).commitNow();
        NavController controller = nav.getNavController();
        NavGraph graph = controller.getNavInflater().inflate(R.navigation.nav_graph);
        FragmentNavigator.Destination page = controller.getNavigatorProvider().getNavigator(FragmentNavigator.class).createDestination();
        page.setId(View.generateViewId());
        page.setClassName(start.getName());
        graph.addDestination(page);
        graph.setStartDestination(page.getId());
        controller.setGraph(graph);
        return app.settle();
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

    @Test
    public void reviewsTabListsTheServersReviews() throws Exception {
        show(ProductDetailReviewFragment::new, "101");
        settle(() -> app.texts().contains("달고 신선한 귤이에요. 포장도 꼼꼼합니다."));
        System.out.println(app.screen());
        assertTrue(app.screen(), app.texts().contains("달고 신선한 귤이에요. 포장도 꼼꼼합니다."));
    }

    /** The product's review of another member, as the server lists it now. */
    private Map<?, ?> othersReview() throws Exception {
        for (Object c : (List<?>) get("/v2/get_view_cmt.php?idx=101&cmmt_kind=01").get("contents"))
            if (String.valueOf(((Map<?, ?>) c).get("cm_title")).startsWith("달고")) return (Map<?, ?>) c;
        throw new AssertionError("no review of another member");
    }

    @Test
    public void recommendingAReviewReachesTheServer() throws Exception {
        show(ProductDetailReviewFragment::new, "101");
        settle(() -> app.texts().contains("도움돼요"));
        app.tap("btnRecommend");
        settle(() -> app.texts().contains("도움돼요  1 명"));
        assertTrue(app.screen(), app.texts().contains("도움돼요  1 명"));
        assertEquals("1", othersReview().get("rcmd_cnt"));
    }

    @Test
    public void reportingAReviewReachesTheServer() throws Exception {
        show(ProductDetailReviewFragment::new, "101");
        settle(() -> app.texts().contains("신고"));
        app.tap("tvDeclaration");
        settle(() -> app.texts().contains("광고/홍보"));
        app.tap("광고/홍보").tap("확인").tap("btConfirm");
        System.out.println(app.screen());
        Map<?, ?> again = post("/v2/set_rvew_dclr.php", "cm_idx=" + othersReview().get("cm_idx") + "&dclr_resn_cd=02");
        assertEquals("이미 신고한 리뷰입니다.", again.get("result_message"));
    }

    @Test
    public void questionsTabListsTheQuestionsWithTheirAnswers() throws Exception {
        show(ProductDetailInquiryFragment::new, "101");
        settle(() -> app.texts().stream().anyMatch(t -> t.endsWith("언제 출고되나요?")));
        assertTrue(app.screen(), app.texts().stream().anyMatch(t -> t.endsWith("언제 출고되나요?")));
        assertTrue(app.screen(), app.texts().contains("주문 다음날 출고됩니다."));
    }

    @Test
    public void favouritesListTheLikedProductsAndDeleteTheChecked() throws Exception {
        // From the start: the app opened by the "my likes" link, the member logged in, shows the list.
        app = new AppDriver().launch("view://shop.example?view=mylike");
        settle(() -> app.texts().contains("스테인리스 프라이팬 28cm"));
        assertEquals("myFavoriteFragment", app.destination());
        assertTrue(app.screen(), app.texts().containsAll(List.of("제주 감귤 3kg", "스테인리스 프라이팬 28cm")));
        app.tap("checkBox").tap("tvDelete");
        settle(() -> !app.texts().contains("제주 감귤 3kg"));
        System.out.println(app.screen());
        Map<?, ?> left = (Map<?, ?>) get("/v2/get_mylist.php?cate_cd=ALL&start=0&uid=test").get("contents");
        assertEquals(List.of(), left.get("list"));
    }
}
