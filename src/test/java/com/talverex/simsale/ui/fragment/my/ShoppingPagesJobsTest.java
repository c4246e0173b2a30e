/*
 * Launches the app from deep links after logging in as member1, then checks which destination
 * opens and what it shows. Orders, coupons and points are web screens, checked through their
 * WebView's address and page text. The restock and recently viewed screens are native and checked
 * through the driver's visible texts. The recently viewed test first empties the app's product
 * store, then opens two product links, and only then opens the list.
 */
package com.talverex.simsale.ui.fragment.my;

import static com.talverex.simsale.ui.fragment.Waits.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.ui.fragment.MemberLogin;
import com.talverex.simsale.ui.fragment.WebPages;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.talverex.simsale.ServedJobsTest;

/**
 * Orders, coupons, points, restock list and recently viewed: each from the program's start with
 * the link a notification or page opens it with, the seed member logged in, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingPagesJobsTest extends ServedJobsTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each launch below starts with a logged-in session and the
        // server answers with member1's data.
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
    }

    private static AppDriver open(String query) {
        return new AppDriver().launch("view://jason_simsale?" + query);
    }

    /** The web screen the link opens, its address and the page it shows. */
    private String webPage(AppDriver app, String destination, String path) throws Exception {
        assertTrue(app.destination(), app.destination().endsWith(destination));
        WebView web = WebPages.web(app);
        // The address must equal the test server's base plus the path exactly, so an added query
        // or another page fails.
        assertEquals(server.baseUrl() + path, WebPages.url(web));
        return WebPages.page(web);
    }

    @Test
    public void orderLinkShowsTheMembersOrders() throws Exception {
        String page = webPage(open("view=order"), "orderDeliveryListFragment", "/order/get");
        assertTrue(page, page.contains("주문 20240002 (배송중)") && page.contains("주문 20240001 (배송완료)"));
    }

    @Test
    public void eventCouponsDownloadIntoTheCouponBox() throws Exception {
        AppDriver special = open("special_idx=1").tap("쿠폰 전체 다운 받기");
        assertTrue(special.texts().toString(), special.texts().contains("2장의 쿠폰을 받았습니다."));
        // A second launch reads the coupon box from the server, which proves the download reached
        // it and was not only announced in the dialog.
        String page = webPage(open("view=coupon"), "couponFragment", "/coupon/form");
        assertTrue(page, page.contains("기획전 2,000원 할인") && page.contains("기획전 15% 할인"));
    }

    @Test
    public void pointsLinkShowsTheMembersPoints() throws Exception {
        String page = webPage(open("view=myreward"), "myPointListFragment", "/point/list");
        assertTrue(page, page.contains("3,000P"));
    }

    @Test
    public void restockLinkListsTheMembersAlerts() {
        AppDriver app = open("view=myrestock");
        assertTrue(app.destination(), app.destination().endsWith("restockListFragment"));
        assertTrue(app.texts().toString(), app.texts().contains("호텔 수건 5매"));
    }

    @Test
    public void viewedProductsAreListedAndOneIsDeleted() throws Exception {
        // the app's database stays open across the tests of one run: products other tests opened are cleared first
        Thread clear = new Thread(() -> {
            app.data.dao.RecentProductRepository2 viewed = com.talverex.simsale.data.AppDatabase.Companion
                    .getInstance(org.robolectric.RuntimeEnvironment.getApplication()).productDao();
            while (viewed.count() > 0) viewed.clear(); // clear() takes the oldest one
        });
        // join() makes the clearing finish before the first launch, so the list below holds only
        // the two products opened here.
        clear.start();
        clear.join();
        // Opening a product's detail page is what records it as viewed.
        assertTrue(open("idx=101").destination().endsWith("productDetailFragment"));
        assertTrue(open("idx=102").destination().endsWith("productDetailFragment"));
        AppDriver app = open("view=myrecent");
        // The rows are checked only after the list shows the tangerine row, so the exact
        // comparison below does not read a list that is still filling.
        settle(() -> recent(app).contains("제주 감귤 3kg"));
        assertTrue(app.destination(), app.destination().endsWith("recentProductFragment"));
        // An exact list: the order matters, and any row left over from another test fails it.
        assertEquals(java.util.List.of("사과 2kg 선물세트", "제주 감귤 3kg"), recent(app));
        app.tap("편집").tap("제주 감귤 3kg").tap("ivRecentDelete");
        settle(() -> !recent(app).contains("제주 감귤 3kg"));
        assertEquals(java.util.List.of("사과 2kg 선물세트"), recent(app));
    }

    /** The recently viewed screen's rows (the texts after its title). */
    private static java.util.List<String> recent(AppDriver app) {
        java.util.List<String> t = app.texts();
        // Takes what follows the last title text and drops the edit label, so [..., "최근 본 상품",
        // "편집", "사과 2kg 선물세트"] gives ["사과 2kg 선물세트"]. If the title is missing, lastIndexOf gives
        // -1 and every text is returned.
        return t.subList(t.lastIndexOf("최근 본 상품") + 1, t.size()).stream().filter(s -> !s.equals("편집")).collect(java.util.stream.Collectors.toList());
    }
}
