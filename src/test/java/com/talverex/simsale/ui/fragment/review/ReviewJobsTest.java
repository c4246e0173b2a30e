package com.talverex.simsale.ui.fragment.review;

import static com.talverex.simsale.ui.fragment.Waits.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import app.alarm.request.PostCommentRequest;
import app.core.common.data.model.response.MidBusResult;
import com.talverex.simsale.data.livemodel.review.EditReviewViewModel;
import com.talverex.simsale.data.model.entity.TempReview;
import com.talverex.simsale.data.model.review.CMList;
import com.talverex.simsale.data.model.review.CmContent;
import com.talverex.simsale.data.model.review.CommentResponse;
import com.talverex.simsale.data.model.review.ProductReviewResponse;
import com.talverex.simsale.repository.MidBusRepository;
import com.talverex.simsale.repository.ReviewRepository;
import com.talverex.simsale.ui.fragment.MemberLogin;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/**
 * J24 write a review (rules, draft, photo upload, submit), J25 read and recommend a product's reviews, J26 my
 * reviews, through the review view model and repository the review screens use, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {
    private static final String TEXT = "귤이 아주 달고 신선해요. 또 살게요!";
    private StubServer server;
    private ReviewRepository repository;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        repository = new ReviewRepository(activity);
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static <T> T first(LiveData<T> data) throws InterruptedException {
        List<T> got = new ArrayList<>();
        data.observeForever(got::add);
        settle(() -> !got.isEmpty());
        return got.isEmpty() ? null : got.get(0);
    }

    private List<CmContent> myReviews() throws InterruptedException {
        CommentResponse page = first(repository.getReviewList(0, 20, "01"));
        List<CmContent> out = new ArrayList<>();
        for (CMList l : page.getContents().getList()) out.addAll(l.getCmContents());
        return out;
    }

    @Test
    public void writeReviewWithPhotoKeepsDraftAndListsItInMyReviews() throws Exception {
        EditReviewViewModel vm = new EditReviewViewModel(repository, new MidBusRepository(activity));
        List<Boolean> canSubmit = new ArrayList<>();
        vm.getCanSubmit().observeForever(canSubmit::add);
        vm.getReviewContent().setValue(TEXT);
        assertFalse("no rating chosen", canSubmit.get(canSubmit.size() - 1));
        vm.getRating().setValue(5f);
        vm.getReviewContent().setValue("좋아요");
        assertFalse("text too short", canSubmit.get(canSubmit.size() - 1));
        vm.getReviewContent().setValue(TEXT);
        assertTrue(canSubmit.get(canSubmit.size() - 1));

        vm.saveTempReview(new TempReview("20240001", TEXT, 1L));
        TempReview[] draft = new TempReview[1];
        vm.getOrderNumber().setValue("20240001");
        vm.getTempReview().observeForever(t -> draft[0] = t);
        settle(() -> draft[0] != null);
        assertEquals(TEXT, draft[0].getText());

        MultipartBody.Part photo = MultipartBody.Part.createFormData("files", "photo1.jpg",
                RequestBody.create(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3}, MediaType.parse("image/jpeg")));
        MidBusResult uploaded = (MidBusResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repository.postImage(List.of(photo), cont));
        String stored = uploaded.getImageUploadResponse().getResult().get(0).getFilename();
        assertNotNull(stored);

        PostCommentRequest review = new PostCommentRequest();
        review.setIdx(101);
        review.setOrdrNo("20240001");
        review.setRtng(5);
        review.setCCon(TEXT);
        review.setCmmtKind("01");
        review.setImage(List.of(stored));
        vm.getReviewRequest().setValue(review);
        assertNotNull(first(vm.getSubmitResult()));

        assertTrue(myReviews().stream().anyMatch(c -> TEXT.equals(c.getCmTitle())));
    }

    @Test
    public void productReviewsAreListedAndOneIsRecommended() throws Exception {
        ProductReviewResponse page = first(repository.getProductReviewList(0, "101", "02", "01", "all", "", null, false, null,
                System.currentTimeMillis()));
        CmContent other = page.getContents().stream().filter(c -> c.getCmTitle() != null && c.getCmTitle().startsWith("달고 신선한"))
                .findFirst().orElse(null);
        assertNotNull(other);
        assertEquals("1", first(repository.recommendReview(other.getCmIdx(), "01", 0)).getRecommend_count().getRcmdCnt());
    }

    @Test
    public void reviewIsReportedWithAnOptionOnce() throws Exception {
        ProductReviewResponse page = first(repository.getProductReviewList(0, "101", "02", "01", "all", "", null, false, null,
                System.currentTimeMillis()));
        String cmIdx = page.getContents().get(0).getCmIdx();
        app.data.scroll.ReviewDeclarationViewModel vm = new app.data.scroll.ReviewDeclarationViewModel(repository);
        vm.getDeclarationOptionsTrigger().setValue(true);
        String code = first(vm.getDeclarationOptions()).getContents().get(0).getCode();

        List<com.talverex.simsale.data.model.Response> results = new ArrayList<>();
        vm.getDeclarationSubmitResult().observeForever(results::add);
        vm.getDeclarationSubmitRequest().setValue(new kotlin.Pair<>(cmIdx, code));
        settle(() -> !results.isEmpty());
        assertEquals(Integer.valueOf(200), results.get(0).getResultCode());
        vm.getDeclarationSubmitRequest().setValue(new kotlin.Pair<>(cmIdx, code));
        settle(() -> results.size() > 1);
        assertEquals("이미 신고한 리뷰입니다.", results.get(1).getResultMsg());
    }
}
