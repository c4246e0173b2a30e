package com.talverex.simsale.ui.fragment.auth;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.activity.AuthActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** J5 find my ID by name and phone number. */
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

    private AppDriver open(int destination) {
        return new AppDriver().launch(AuthActivity.class, new Intent().putExtra("authType", destination));
    }

    @Test
    public void findIdByNameAndPhoneShowsTheId() {
        AppDriver app = open(R.id.searchIdFragment);
        app.type("findIdName", "김심세").type("findIdAccount", "01012345678").tap("findIdNext");
        assertTrue(app.destination(), app.destination().endsWith("searchIdCompleteFragment"));
        assertTrue(app.screen(), app.texts().contains("member1"));
    }
}
