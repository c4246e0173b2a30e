package com.talverex.simsale.ui.fragment.auth;

import static org.junit.Assert.assertTrue;

import com.talverex.simsale.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.talverex.simsale.ServedJobsTest;

/** J5 find my ID by name and phone number, from the login link. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest extends ServedJobsTest {
    @Test
    public void findIdByNameAndPhoneShowsTheId() {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=login").tap("아이디 로그인").tap("findIdText");
        app.type("findIdName", "김심세").type("findIdAccount", "01012345678").tap("findIdNext");
        assertTrue(app.destination(), app.destination().endsWith("searchIdCompleteFragment"));
        assertTrue(app.screen(), app.texts().contains("member1"));
    }
}
