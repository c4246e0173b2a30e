package com.talverex.simsale.ui.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.MemberLogin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.StubServer;

/**
 * J34 my page, J35 customer centre (notices, FAQ), J29 recently viewed: each screen on the app's navigation graph,
 * opened the way its link or menu opens it, against the server stand-in with the seed member logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPageJobsTest {
    private StubServer server;
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
    }

    @After
    public void tearDown() {
        System.clearProperty(StubServer.PROPERTY);
        server.close();
    }

    /** The app's navigation graph in a host activity, started at the given destination. */
    private AppDriver open(int destination) {
        app = new AppDriver().launch(new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class));
        AppCompatActivity host = (AppCompatActivity) app.activity();
        host.setTheme(R.style.AppTheme);
        NavHostFragment nav = new NavHostFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, nav).setPrimaryNavigationFragment(nav).commitNow();
        NavGraph graph = nav.getNavController().getNavInflater().inflate(R.navigation.nav_graph);
        graph.setStartDestination(destination);
        nav.getNavController().setGraph(graph, null);
        return app.settle();
    }

    @Test
    public void myPageShowsTheMembersNameAndCounts() {
        String screen = open(R.id.myFragment).screen();
        assertTrue(screen, screen.contains("destination: myFragment"));
        // mmbr_mypage.php: the member's name, usable points and coupon count (two coupons in the seed)
        assertTrue(screen, app.texts().containsAll(java.util.List.of("김심세", "3000원", "2", "쿠폰")));
    }

    @Test
    public void noticesAreListedFromTheServer() {
        String screen = open(R.id.noticeFragment).screen();
        assertTrue(screen, screen.contains("서비스 점검 안내"));
    }

    @Test
    public void faqIsListedFromTheServer() {
        String screen = open(R.id.faqFragment).screen();
        assertTrue(screen, screen.contains("주문을 취소하고 싶어요") && screen.contains("총 4개"));
    }

    @Test
    public void faqCategoryListsOnlyItsQuestions() {
        String screen = open(R.id.faqFragment).tap("배송 문의").screen();
        assertTrue(screen, screen.contains("배송은 얼마나 걸리나요?") && screen.contains("총 1개"));
        assertTrue(screen, !screen.contains("주문을 취소하고 싶어요"));
    }

    @Test
    public void recentlyViewedProductsAreListedNewestFirst() throws Exception {
        // What product detail records when a product is viewed (Room RecentProduct).
        Thread t = new Thread(() -> {
            app.data.dao.RecentProductRepository2 dao = com.talverex.simsale.data.AppDatabase.Companion
                    .getInstance(RuntimeEnvironment.getApplication()).productDao();
            dao.insert(new app.data.model.recent.RecentProduct("101", "제주 감귤 3kg", "", 1000L));
            dao.insert(new app.data.model.recent.RecentProduct("102", "나중에 본 상품", "", 2000L));
        });
        t.start();
        t.join();
        java.util.List<String> texts = open(R.id.recentProductFragment).texts();
        assertTrue(texts.toString(), texts.indexOf("나중에 본 상품") >= 0 && texts.indexOf("나중에 본 상품") < texts.indexOf("제주 감귤 3kg"));
    }
}
