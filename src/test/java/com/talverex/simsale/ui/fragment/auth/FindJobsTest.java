package com.talverex.simsale.ui.fragment.auth;

import static org.junit.Assert.assertTrue;

import com.talverex.simsale.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** J5 find my ID by name and phone number, from the login link. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        AuthTestSupport.assumeToolbarBinding();
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
    }

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void findIdByNameAndPhoneShowsTheId() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=login").tap("아이디 로그인").tap("findIdText");
        app.type("findIdName", "김심세").type("findIdAccount", "01012345678").tap("findIdNext");
        assertTrue(app.destination(), app.destination().endsWith("searchIdCompleteFragment"));
        assertTrue(app.screen(), app.texts().contains("member1"));
    }
}
