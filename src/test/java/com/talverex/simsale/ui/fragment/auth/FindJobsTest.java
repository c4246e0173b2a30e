/*
 * Drives the find-ID flow from the login link with AppDriver and checks both of its outcomes on
 * the same result page. The phone path uses an account with no match and ends on the not-found
 * message. The e-mail path finds a match and shows the member's ID.
 */
package com.talverex.simsale.ui.fragment.auth;

import static org.junit.Assert.assertTrue;

import com.talverex.simsale.AppDriver;
import com.talverex.simsale.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.talverex.simsale.ServedJobsTest;

/** Find my ID by name and phone number or e-mail, from the login link. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest extends ServedJobsTest {
    @Test
    public void findIdByPhoneOrEmailShowsTheIdOrTheNotFoundPage() {
        // The order matters: the login link opens the login choice, 아이디 로그인 opens the ID login
        // page, and only that page has the findIdText link.
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=login").tap("아이디 로그인").tap("findIdText");
        app.type("findIdName", "김심세").type("findIdAccount", "01099990000").tap("확인");
        // Both outcomes land on searchIdCompleteFragment, so the destination alone cannot tell
        // them apart; the text check on the next line does.
        assertTrue(app.destination(), app.destination().endsWith("searchIdCompleteFragment"));
        assertTrue(app.screen(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.msg_search_id_not_found)));
        app.back().tap("이메일").type("findIdName", "김심세").type("findIdAccount", "member1@mail.example").tap("findIdNext");
        assertTrue(app.destination(), app.destination().endsWith("searchIdCompleteFragment"));
        assertTrue(app.screen(), app.texts().contains("member1"));
    }
}
