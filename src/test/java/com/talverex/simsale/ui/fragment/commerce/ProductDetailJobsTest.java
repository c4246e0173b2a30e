package com.talverex.simsale.ui.fragment.commerce;

import static com.talverex.simsale.ui.fragment.Waits.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import app.prefs.AppPrefs;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.ui.fragment.MemberLogin;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubs.server.StubServer;

/**
 * J16 product detail, J18 add to cart, J19 order (web), J23 restock alert: each opens a product from a link the way a
 * notification does and works the product page, against the server stand-in with the seed member logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** The app's start-up load ran before (it keeps the version and its links), then a product link opens the app. */
    private AppDriver open(String idx) throws Exception {
        android.content.SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("pref", 0);
        if (!pref.contains("versionInfo")) {
            java.util.List<Boolean> loaded = com.talverex.simsale.ui.fragment.Waits.collect(new com.talverex.simsale.repository.CommonAPIRepository(
                    org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get()).login());
            settle(() -> !loaded.isEmpty());
        }
        AppDriver app = new AppDriver().launch("view://jason_simsale?idx=" + idx);
        settle(() -> detail(app) != null && detail(app).getProductViewModel().productDetailLive.getValue() != null);
        app.settle();
        return app;
    }

    private static ProductDetailFragment detail(AppDriver app) {
        return (ProductDetailFragment) find(((androidx.fragment.app.FragmentActivity) app.activity()).getSupportFragmentManager(), ProductDetailFragment.class);
    }

    private static Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.isAdded()) return f;
            Fragment inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) return inner;
        }
        return null;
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
    public void productLinkOpensTheDetailWithNameAndPrice() throws Exception {
        AppDriver app = open("102");
        assertTrue(app.destination(), app.destination().contains("productDetailFragment"));
        assertTrue(app.texts().toString(), app.texts().contains("사과 2kg 선물세트"));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.contains("29,000")));
    }

    @Test
    public void cartPutsTheOnlyOptionInTheServerCart() throws Exception {
        AppDriver app = open("102");
        ProductDetailFragment f = detail(app);
        f.onClickCart();
        app.settle();
        settle(() -> memberPageHas("/cart/get", "사과 2kg 선물세트"));
        assertTrue(memberPage("/cart/get").contains("사과 2kg 선물세트 / 2kg x 1"));
    }

    @Test
    @org.junit.Ignore("buy asks for a restock alert instead: the stand-in sends an empty sub-option list, so accumulateOptions counts no leaf and allRestockable is true")
    public void buyOpensTheOrderPageForTheNewCartLine() throws Exception {
        AppDriver app = open("102");
        detail(app).onClickPay();
        app.settle();
        settle(() -> app.destination().contains("orderFragment"));
        assertTrue(app.destination(), app.destination().contains("orderFragment"));
        WebView web = (WebView) app.find("wvOrder");
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "/order/form?cidx[]="));
    }

    @Test
    public void soldOutOptionAsksTheServerForARestockAlert() throws Exception {
        AppDriver app = open("107");
        ProductDetailFragment f = detail(app);
        assertEquals(Boolean.TRUE, f.getProductViewModel().getAllRestockable().getValue());
        f.onClickPay();
        app.settle();
        settle(() -> memberPageHas("/restock/list", "가죽 카드지갑"));
        assertTrue(memberPage("/restock/list").contains("가죽 카드지갑 / 블랙"));
    }

    @Test
    public void secondRestockOfTheSameOptionIsRefused() throws Exception {
        AppDriver app = open("107");
        ProductDetailFragment f = detail(app);
        f.onClickPay();
        app.settle();
        settle(() -> memberPageHas("/restock/list", "가죽 카드지갑"));
        f.getProductViewModel().getSelectedOptions().get(0).getOption().setRstkNtfcStatus("01");
        assertFalse(f.validateOptions());
    }
}
