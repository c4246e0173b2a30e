package com.talverex.simsale.ui.fragment.inquiry;

import static com.talverex.simsale.ui.fragment.Waits.settle;
import static com.talverex.simsale.ui.fragment.Waits.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import app.alarm.request.PostCommentRequest;
import app.api.review.ApiResponse;
import app.review.viewmodel.ReviewViewModel;
import com.talverex.simsale.data.model.review.CMList;
import com.talverex.simsale.data.model.review.CmContent;
import com.talverex.simsale.data.model.review.CommentResponse;
import com.talverex.simsale.repository.ReviewRepository;
import com.talverex.simsale.ui.fragment.MemberLogin;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/**
 * J27 product questions and my questions, through the view model of the my-questions screen (InquiryListFragment):
 * a question asked on a product is listed among my questions, deleted the way the screen deletes, and an empty
 * question is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MyQuestionsJobTest {
    private StubServer server;
    private ReviewViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
        viewModel = new ReviewViewModel(new ReviewRepository(Robolectric.buildActivity(AppCompatActivity.class).setup().get()));
    }

    @After
    public void tearDown() {
        server.close();
    }

    private List<CmContent> myQuestions(List<CommentResponse> pages) throws InterruptedException {
        int before = pages.size();
        viewModel.setStart(0);
        settle(() -> pages.size() > before);
        List<CmContent> out = new ArrayList<>();
        CommentResponse page = pages.get(pages.size() - 1);
        if (page != null && page.getContents() != null && page.getContents().getList() != null) {
            for (CMList l : page.getContents().getList()) if (l.getCmContents() != null) out.addAll(l.getCmContents());
        }
        return out;
    }

    private ApiResponse post(List<ApiResponse> results, PostCommentRequest request) throws InterruptedException {
        int before = results.size();
        viewModel.getCommentQuery().postValue(request);
        settle(() -> results.size() > before);
        return results.get(results.size() - 1);
    }

    @Test
    public void askedQuestionIsListedThenDeleted() throws Exception {
        List<CommentResponse> pages = collect(viewModel.getComments());
        List<ApiResponse> results = collect(viewModel.getCommentResult());
        int had = myQuestions(pages).size();

        PostCommentRequest ask = new PostCommentRequest();
        ask.setIdx(104);
        ask.setCCon("프라이팬 인덕션에서도 되나요?");
        ask.setCmmtKind("02");
        assertNotNull(post(results, ask));

        List<CmContent> mine = myQuestions(pages);
        assertEquals(had + 1, mine.size());
        CmContent asked = mine.stream().filter(c -> "프라이팬 인덕션에서도 되나요?".equals(c.getCmTitle())).findFirst().orElse(null);
        assertNotNull(asked);

        PostCommentRequest delete = new PostCommentRequest();
        delete.setMode(1);
        delete.setCmIdxs(List.of(asked.getCmIdx()));
        delete.setCmmtKind("02");
        assertNotNull(post(results, delete));
        assertFalse(myQuestions(pages).stream().anyMatch(c -> asked.getCmIdx().equals(c.getCmIdx())));
    }

    @Test
    public void emptyQuestionIsRefused() throws Exception {
        List<ApiResponse> results = collect(viewModel.getCommentResult());
        PostCommentRequest ask = new PostCommentRequest();
        ask.setIdx(104);
        ask.setCmmtKind("02");
        assertNull(post(results, ask));
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("내용을 입력해 주세요.", ((android.widget.TextView) shown.findViewById(com.talverex.simsale.R.id.tvMessage)).getText().toString());
        assertTrue(myQuestions(collect(viewModel.getComments())).stream().noneMatch(c -> c.getCmTitle() == null || c.getCmTitle().isEmpty()));
    }
}
