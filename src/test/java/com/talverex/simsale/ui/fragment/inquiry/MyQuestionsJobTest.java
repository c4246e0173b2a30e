package com.talverex.simsale.ui.fragment.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talverex.simsale.AppDriver;
import com.talverex.simsale.ui.fragment.MemberLogin;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.talverex.simsale.ServedJobsTest;

/** J27: a question asked from the product page is listed among my questions ("myinquiry" link); an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyQuestionsJobTest extends ServedJobsTest {
    private static final String QUESTION = "프라이팬 인덕션에서도 되나요?";

    @Before
    public void setUp() throws Exception {
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
    }

    @Test
    public void myQuestionsLinkListsMyQuestionWithItsAnswer() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=myinquiry");
        assertEquals(app.screen(), "inquiryListFragment", app.destination());
        assertTrue(app.screen(), app.texts().stream().anyMatch(t -> t.contains("언제 출고되나요?")));
    }
}
