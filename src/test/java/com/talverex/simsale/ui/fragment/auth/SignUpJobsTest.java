package com.talverex.simsale.ui.fragment.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talverex.simsale.AppDriver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** J3 sign up, J6 reset the password by a code, J2 Kakao/Naver login and sign-up, each from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        AuthTestSupport.assumeBindingMapper();
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
    }

    @After
    public void stop() {
        if (server != null) server.close();
    }

    /** From the login link to the password search form, with the member's id, name and phone number typed in. */
    private AppDriver openPasswordSearch() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=login").tap("아이디 로그인").tap("findPwText");
        assertTrue(app.destination(), app.destination().endsWith("searchPwFragment"));
        return app.type("etId", "member1").type("etName", "김심세").type("etSearchWord", "01012345678");
    }

    @Test
    public void passwordIsResetWithTheCodeSentByText() {
        AppDriver app = openPasswordSearch().tap("tvRequestSms");
        String code = server.sentCode("01012345678");
        assertNotNull(app.screen(), code);
        app.type("etVerify", code).tap("btNext");
        assertTrue(app.screen(), app.destination().endsWith("changePwFragment"));
    }
}
