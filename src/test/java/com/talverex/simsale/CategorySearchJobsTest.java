package com.talverex.simsale;

import static org.junit.Assert.assertTrue;

import com.talverex.simsale.repository.CommonAPIRepository;
import com.talverex.simsale.ui.fragment.Waits;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/**
 * J14 categories and J15 search, from the start: the app is launched with the link a web page or a push
 * would open it with, then driven by taps and typing against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CategorySearchJobsTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
    }

    @After
    public void stop() {
        server.close();
    }

    /** The start-up load the splash runs (menus, categories, schedule, login), as the app does before its tabs. */
    private static void startUpLoad() throws InterruptedException {
        List<Boolean> done = Waits.collect(new CommonAPIRepository(RuntimeEnvironment.getApplication()).login());
        Waits.settle(() -> !done.isEmpty());
    }

    /** J14: the category menu lists the server's categories; picking one lists its products. */
    @Test
    public void pickedCategoryListsItsProducts() throws Exception {
        startUpLoad();
        AppDriver app = new AppDriver().launch("simsale://app/category");
        assertTrue(app.screen(), app.destination().endsWith("standardCategoryFragment"));
        assertTrue(app.screen(), app.texts().contains("식품"));
        app.tap("과일");
        assertTrue(app.screen(), app.destination().endsWith("standardCategoryDetailFragment"));
        assertTrue(app.screen(), app.texts().contains("제주 감귤 3kg"));
        assertTrue(app.screen(), !app.texts().contains("린넨 셔츠"));
    }
}
