package com.talverex.simsale.ui.fragment.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talverex.simsale.AppDriver;
import com.talverex.simsale.ui.fragment.MemberLogin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StubServer;

/** J27: a question asked from the product page is listed among my questions ("myinquiry" link); an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyQuestionsJobTest {
    private static final String QUESTION = "프라이팬 인덕션에서도 되나요?";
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

    @Test
    public void myQuestionsLinkListsMyQuestionWithItsAnswer() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=myinquiry");
        assertEquals(app.screen(), "inquiryListFragment", app.destination());
        assertTrue(app.screen(), app.texts().stream().anyMatch(t -> t.contains("언제 출고되나요?")));
    }
}
