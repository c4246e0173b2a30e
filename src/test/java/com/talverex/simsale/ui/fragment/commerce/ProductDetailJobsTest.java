package com.talverex.simsale.ui.fragment.commerce;

import static com.talverex.simsale.ui.fragment.Waits.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import androidx.lifecycle.ViewModelProvider;
import app.data.viewmodel.ProductViewModel;
import app.prefs.AppPrefs;
import app.viewmodel.MainViewModel;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.ui.fragment.MemberLogin;
import com.talverex.simsale.ui.fragment.WebPages;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import com.talverex.simsale.ServedJobsTest;

/**
 * Product detail, the heart, add to cart (an option picked from the list) and the cart page, order
 * (web) to its completion and as a gift (a visitor logging in at the order login first), the product coupon
 * (socket) and coupon apply page, a sold-out product's restock request and then its restock list, and the option
 * checks: each opens a product from a link the way a notification does and taps the product page, against the server
 * stand-in, seed member logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailJobsTest extends ServedJobsTest {
    @Before
    public void setUp() throws Exception {
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
    }

    /** A product link opens the app (a cold start: splash, start-up load, then the link). */
    private AppDriver open(String idx) throws Exception {
        AppDriver app = new AppDriver().launch("view://jason_simsale?idx=" + idx);
        settle(() -> detail(app) != null && detail(app).getProductViewModel().productDetailLive.getValue() != null);
        app.settle();
        return app;
    }

    private static ProductDetailFragment detail(AppDriver app) {
        return app.fragment(ProductDetailFragment.class);
    }

    /** A stand-in page as the logged-in member sees it. */
    /** Whether the member's server page holds the text yet; a failed fetch counts as not yet. */
    private boolean memberPageHas(String path, String text) {
        try {
            return memberPage(path).contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    private String memberPage(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("JSN-AUTH", AppPrefs.Access.getAccessToken(RuntimeEnvironment.getApplication()));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void productLinkOpensTheDetailWithNameAndPriceAndARecommendedProductOpens() throws Exception {
        AppDriver app = open("102");
        assertTrue(app.destination(), app.destination().contains("productDetailFragment"));
        assertTrue(app.texts().toString(), app.texts().contains("사과 2kg 선물세트"));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.contains("29,000")));
        app.tap("간편 김치찌개 4팩"); // a recommended product (함께 본 상품)
        assertEquals("103", detail(app).getProductViewModel().getProductIdx().getValue());
        // one back leaves each product page: to the first one, then out
        assertEquals("102", detail(app.back()).getProductViewModel().getProductIdx().getValue());
        assertEquals("homeFragment", app.back().destination());
    }

    @Test
    public void cartButtonPutsTheOptionInTheCartPage() throws Exception {
        open("102").tap("장바구니 담기");
        settle(() -> memberPageHas("/cart/get", "사과 2kg 선물세트"));
        AppDriver cart = new AppDriver().launch("view://jason_simsale?view=cart");
        assertTrue(cart.destination(), cart.destination().endsWith("cartFragment"));
        WebView web = WebPages.web(cart);
        assertEquals(server.baseUrl() + "/cart/get", WebPages.url(web));
        assertTrue(WebPages.page(web).contains("사과 2kg 선물세트 / 2kg x 1 : 29,000원"));
    }

    @Test
    public void buyOrdersThroughTheOrderPageToTheCompletion() throws Exception {
        AppDriver app = open("102").tap("주문 상세 보기");
        assertTrue(app.destination(), app.destination().endsWith("orderFragment"));
        WebView web = WebPages.web(app);
        String form = WebPages.page(web);
        assertTrue(WebPages.url(web), WebPages.url(web).startsWith(server.baseUrl() + "/order/form?cidx[]="));
        // the page's form as the member sends it: the default address it fills in, no coupon, no points
        StringBuilder fields = new StringBuilder();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name='(\\w+)' value='([^']*)'").matcher(form);
        while (m.find()) fields.append(m.group(1)).append('=').append(java.net.URLEncoder.encode(m.group(2), "UTF-8")).append('&');
        String next = WebPages.fetch(server.baseUrl() + "/order/pay", Shadows.shadowOf(web).getLastAdditionalHttpHeaders(), fields.toString());
        assertTrue(next, next.startsWith("-> " + server.baseUrl() + "/order/ok?ordnum="));
        WebPages.go(app, web, next.substring(3));
        assertTrue(app.destination(), app.destination().endsWith("orderCompleteFragment"));
        assertTrue(WebPages.page(WebPages.web(app)).contains("결제금액 29,000원"));
        assertTrue(memberPage("/cart/get").contains("장바구니가 비었습니다."));
        assertTrue(memberPage("/order/get").contains(next.substring(next.indexOf("ordnum=") + 7)));
    }

    @Test
    public void orderPageStaysWhenThePaymentPageOpensAnAppByItsPackageAlone() throws Exception {
        AppDriver app = open("102").tap("주문 상세 보기");
        assertTrue(app.destination(), app.destination().endsWith("orderFragment"));
        // a card app's link as payment pages give it: a package, no address
        WebPages.go(app, WebPages.web(app), "intent:#Intent;package=com.example.cardapp;end");
        assertTrue(app.destination(), app.destination().endsWith("orderFragment"));
    }

    @Test
    public void bestCouponComesOverTheSocketAndApplies() throws Exception {
        AppDriver app = open("102");
        ProductViewModel vm = detail(app).getProductViewModel();
        settle(() -> vm.getSelectedCoupon().getValue() != null);
        assertEquals("-3,000원", vm.getSelectedCoupon().getValue().getSaleText());
        app.tap("ivHandler");
        assertTrue(app.destination(), app.destination().endsWith("couponApplyFragment"));
        WebView web = WebPages.web(app);
        String page = WebPages.page(web);
        assertTrue(page, page.contains("10% 할인 (최대 5,000원) (-2,900원)"));
        // the member picks the 10% coupon: the page applies it and tells the app's bridge to close
        String sno = page.replaceAll("(?s).*sno=(\\d+)'>10%.*", "$1");
        assertTrue(WebPages.fetch(server.baseUrl() + "/coupon/apply?idx=102&sno=" + sno, Shadows.shadowOf(web).getLastAdditionalHttpHeaders(), null)
                .contains("적용: 26,100원"));
        WebPages.bridge(app, web, 1012, sno);
        assertTrue(app.destination(), app.destination().endsWith("productDetailFragment"));
    }

    /** The coupon the member picked on the apply page is the product's coupon back on the product, not the best one. */
    @Test
    public void pickedCouponShowsOnTheProductOnReturn() throws Exception {
        AppDriver app = open("102");
        settle(() -> detail(app).getProductViewModel().getSelectedCoupon().getValue() != null);
        WebView web = WebPages.web(app.tap("ivHandler"));
        String sno = WebPages.page(web).replaceAll("(?s).*sno=(\\d+)'>10%.*", "$1");
        WebPages.fetch(server.baseUrl() + "/coupon/apply?idx=102&sno=" + sno, Shadows.shadowOf(web).getLastAdditionalHttpHeaders(), null);
        WebPages.bridge(app, web, 1012, sno);
        settle(() -> app.texts().contains("2,900원"));
        assertTrue(app.screen(), app.texts().contains("2,900원") && !app.texts().contains("3,000원"));
    }

    /** 배송 정보 on the info tab opens the delivery page, which shows the shop's delivery image. */
    @Test
    public void deliveryInfoShowsTheShopImage() throws Exception {
        AppDriver app = open("102").tap("배송 정보");
        assertTrue(app.destination(), app.destination().endsWith("productDetailDeliveryFragment"));
        android.widget.ImageView image = app.fragment(ProductDetailDeliveryFragment.class).getBinding().imageView;
        settle(() -> image.getDrawable() != null);
        assertTrue(app.screen(), image.getDrawable() != null);
    }

    @Test
    public void infoNoticeShowsWhenItsToggleExpandsIt() throws Exception {
        AppDriver app = open("102");
        assertFalse(app.screen(), app.texts().contains("원산지"));
        app.tap("tbExpand");
        assertTrue(app.screen(), app.texts().contains("원산지") && app.texts().contains("국내산"));
    }

    @Test
    public void heartLikesThenUnlikesTheProduct() throws Exception {
        AppDriver app = open("102").tap("찜");
        settle(() -> memberPageHas("/v2/get_mylist.php?cate_cd=ALL", "사과 2kg 선물세트"));
        assertTrue(memberPage("/v2/get_mylist.php?cate_cd=ALL").contains("사과 2kg 선물세트"));
        assertTrue(detail(app).getBinding().getInSummary().wishButton.isSelected());
        app.waitSeconds(1).tap("찜");
        settle(() -> !detail(app).getBinding().getInSummary().wishButton.isSelected());
        assertFalse(memberPage("/v2/get_mylist.php?cate_cd=ALL").contains("사과 2kg 선물세트"));
    }

    @Test
    public void twoOptionsPickedFromTheListGoIntoTheCartAtTheSheetsTotal() throws Exception {
        AppDriver app = open("101").tap("옵션");
        assertTrue(app.texts().toString(), app.texts().contains("5kg"));
        app.tap("5kg").tap("옵션").tap("3kg");
        String total = String.format("%,d", detail(app).getProductViewModel().getTotalPrice());
        assertTrue(app.texts().toString(), app.texts().contains(total) && !"0".equals(total));
        app.tap("장바구니 담기");
        settle(() -> memberPageHas("/cart/get", "제주 감귤 3kg / 3kg x 1"));
        String cart = memberPage("/cart/get");
        assertTrue(cart, cart.contains("제주 감귤 3kg / 5kg x 1") && cart.contains("합계 " + total + "원"));
    }

    /** A visitor's option goes into the cart of the device's id, which the program's start made; the badge counts it. */
    @Test
    public void visitorsOptionGoesIntoTheVisitorsCart() throws Exception {
        AppPrefs.Access.clearLogin(RuntimeEnvironment.getApplication());
        AppDriver app = open("101").tap("옵션").tap("5kg").tap("장바구니 담기");
        MainViewModel main = new ViewModelProvider((androidx.fragment.app.FragmentActivity) app.activity()).get(MainViewModel.class);
        settle(() -> main.badgeCount.getValue() != null && main.badgeCount.getValue().getCartCnt() == 1);
        assertEquals(1, (int) main.badgeCount.getValue().getCartCnt());
        WebView web = WebPages.web(new AppDriver().launch("view://jason_simsale?view=cart"));
        assertTrue(WebPages.page(web), WebPages.page(web).contains("제주 감귤 3kg / 5kg x 1"));
    }

    /** A visitor's gift asks for the order login first; the ID login there goes on to the gift's order form. */
    @Test
    public void visitorLogsInFromTheOrderLoginAndTheGiftReachesTheOrderForm() throws Exception {
        AppPrefs.Access.clearLogin(RuntimeEnvironment.getApplication());
        AppDriver app = open("102").tap("선물하기").run("tap:아이디 로그인;type:idInput=member1;type:passwordInput=Passw0rd!;tap:loginButton");
        assertTrue(app.destination(), app.destination().endsWith("orderFragment"));
        assertTrue(app.texts().toString(), app.texts().contains("선물하기 주문"));
        WebView web = WebPages.web(app);
        assertTrue(WebPages.url(web), WebPages.url(web).contains("&giftyn=Y"));
        assertTrue(WebPages.page(web).contains("name='giftyn' value='Y'"));
    }

    @Test
    public void soldOutProductTakesARestockRequestThenLeadsToTheRestockList() throws Exception {
        AppDriver asked = open("107").tap("구매하기");
        settle(() -> memberPageHas("/restock/list", "가죽 카드지갑"));
        assertEquals("재입고 알림 신청이 완료되었습니다", asked.toast());
        assertTrue(memberPage("/restock/list").contains("가죽 카드지갑 / 블랙"));
        AppDriver app = open("107").tap("구매하기");
        assertTrue(app.texts().toString(), app.texts().contains("재입고 알람신청이 완료된 상품입니다.\n재입고 목록으로 이동하시겠습니까?"));
        app.tap("확인");
        assertTrue(app.destination(), app.destination().endsWith("restockListFragment"));
        assertTrue(app.texts().toString(), app.texts().contains("가죽 카드지갑"));
    }

    @Test
    public void orderWithoutAnOptionAsksForOne() throws Exception {
        AppDriver app = open("101").tap("주문 상세 보기");
        assertTrue(app.texts().toString(), app.texts().contains("옵션을 선택하세요."));
        assertTrue(app.destination(), app.destination().endsWith("productDetailFragment"));
    }

    @Test
    public void optionWithARestockAlertAlreadyIsRefused() throws Exception {
        AppDriver app = open("105");
        ProductViewModel vm = detail(app).getProductViewModel();
        com.talverex.simsale.data.model.Option large = vm.productDetailLive.getValue().getOptionInfo().getOption().get(1);
        vm.addOption(large, "L", "L", false);
        app.tap("주문 상세 보기");
        assertTrue(app.texts().toString(), app.texts().contains("이미 재입고 알림을 신청한 옵션입니다."));
    }

    /** Under a product-wide limit of 3, raising the second option to 3 takes only the 2 left, and the sheet's totals follow. */
    @Test
    public void countPastTheProductLimitTakesWhatIsLeftAndUpdatesTheTotals() throws Exception {
        ProductViewModel vm = detail(open("101")).getProductViewModel();
        vm.productDetailLive.getValue().getOptionInfo().setBuycnt(3);
        java.util.List<com.talverex.simsale.data.model.Option> options = vm.productDetailLive.getValue().getOptionInfo().getOption();
        vm.addOption(options.get(0), "3kg", "3kg", false);
        vm.addOption(options.get(1), "5kg", "5kg", false);
        vm.findSelectedOption(options.get(1)).setCount(3);
        assertEquals(3, vm.getTotalCount());
        assertEquals(options.get(0).getPrice() + 2 * options.get(1).getPrice(), vm.getTotalPrice());
    }
}
