/*
 * Opens the member's question list by a link, edits the single seeded question's category and
 * text, and deletes it, checking both the screen and the server after each step. myQuestions reads
 * the member's kind-02 comments with the token that setUp's login stored, so it only works after
 * setUp.
 */
package com.talverex.simsale.ui.fragment.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.prefs.AppPrefs;
import com.google.gson.Gson;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.ui.fragment.MemberLogin;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.talverex.simsale.ServedJobsTest;

/** My questions: the "myinquiry" link lists the member's question with its answer; it is edited and deleted there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyQuestionsJobTest extends ServedJobsTest {
    @Before
    public void setUp() throws Exception {
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
    }

    /** The member's questions as the server lists them now. */
    private List<?> myQuestions() throws Exception {
        // start=0 asks for the first page only, which holds the one seeded question.
        java.net.URLConnection c = new URL(server.baseUrl() + "/v2/get_my_cmt.php?cmmt_kind=02&start=0").openConnection();
        c.setRequestProperty("JSN-AUTH", AppPrefs.Access.getAccessToken(RuntimeEnvironment.getApplication()));
        try (InputStream in = c.getInputStream()) {
            Map<?, ?> m = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
            // The rows sit under contents.list, not directly under contents.
            return (List<?>) ((Map<?, ?>) m.get("contents")).get("list");
        }
    }

    @Test
    public void myQuestionsLinkListsEditsAndDeletesMyQuestion() throws Exception {
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=myinquiry");
        assertEquals(app.screen(), "inquiryListFragment", app.destination());
        assertTrue(app.screen(), app.texts().containsAll(List.of("[배송] 언제 출고되나요?", "주문 다음날 출고됩니다.")));
        // Choosing 기타 replaces the earlier 배송 category along with the text.
        app.run("tap:수정;tap:기타;type:etInquiryContent=언제 출고되나요? 주말에도 되나요?;tap:문의 수정");
        assertEquals("문의 수정이 완료 되었습니다.", app.toast());
        assertEquals("inquiryListFragment", app.destination());
        assertTrue(app.screen(), app.texts().contains("[기타] 언제 출고되나요? 주말에도 되나요?"));
        // Each row keeps its entries under cm_contents, so the edited question is the first entry
        // of the first row.
        Map<?, ?> edited = (Map<?, ?>) ((List<?>) ((Map<?, ?>) myQuestions().get(0)).get("cm_contents")).get(0);
        // The 기타 category is stored as kind code "04".
        assertEquals(List.of("언제 출고되나요? 주말에도 되나요?", "04"), List.of(edited.get("cm_title"), edited.get("inqr_kind_dvsn_cd")));
        app.run("tap:삭제;tap:확인");
        assertEquals("삭제되었습니다.", app.toast());
        assertTrue(app.screen(), app.texts().contains("문의 내역이 없습니다."));
        // An empty list shows that the delete reached the server.
        assertEquals(List.of(), myQuestions());
    }
}
