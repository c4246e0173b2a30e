/*
 * Robolectric tests that drive the app through AppDriver against the test server that
 * ServedJobsTest provides as server, checking the destination's name by suffix, the shown texts,
 * and what the server recorded. myTab logs the seed member in before the app starts and then walks
 * to the my tab, and most tests start there. tapNth and collect search the view tree for shown
 * TextViews whose whole text matches, because some labels appear more than once. Two tests rebuild
 * the activity to check that state survives, one restarts the server with an edited seed, and the
 * Kakao test registers a launcher activity before any tap.
 */
package com.talverex.simsale.ui.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import app.prefs.AppPrefs;
import com.talverex.simsale.AppDriver;
import com.talverex.simsale.ui.fragment.MemberLogin;
import com.talverex.simsale.ui.fragment.review.ReviewJobsTest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.talverex.simsale.ServedJobsTest;
import stubs.server.StubServer;

/** My page (member, guest) and customer centre, from the my tab of MainActivity, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp-xxhdpi")
public class MyPageJobsTest extends ServedJobsTest {
    /** The seed member, logged in before the start (kept login), past the first start's sheets, on the my tab. */
    static AppDriver myTab(StubServer server) throws Exception {
        // Logging in before launch lets the app start with the kept login, so the my tab opens on
        // the member's page.
        MemberLogin.login(server.baseUrl(), "member1", "Passw0rd!");
        // A null link means a plain start; the four taps must match the first-start sheets in the
        // order they appear, before the my tab is tapped.
        return new AppDriver().launch((String) null).run("tap:확인;tap:알림 받기;tap:확인;tap:닫기").tap("마이");
    }

    /** Taps the n-th (0-based) shown view with the text; the customer centre has one "전체 보기" per section. */
    private static void tapNth(AppDriver app, String text, int n) {
        // Hits are gathered in depth-first pre-order, so n counts matches top to bottom in tree
        // order; an n past the last hit throws IndexOutOfBoundsException.
        List<View> hits = new ArrayList<>();
        collect(app.activity().getWindow().getDecorView(), text, hits);
        hits.get(n).performClick();
        // Settling after the click lets the navigation it starts finish before the caller checks
        // the screen.
        app.settle();
    }

    private static void collect(View v, String text, List<View> out) {
        // isShown is false when any ancestor is hidden, so returning here skips a hidden view's
        // whole subtree.
        if (!v.isShown()) return;
        // contentEquals needs the whole text to match, so "전체 보기" does not match a longer label
        // that contains it.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), text, out);
    }

    @Test
    public void memberLogsInFromTheMyTabAndSeesTheirPage() {
        // With no login, the first tap clears a single sheet, and the my tab must route to the
        // simple login screen.
        AppDriver app = new AppDriver().launch((String) null).tap("확인").tap("마이");
        assertTrue(app.destination(), app.destination().endsWith("simpleLoginFragment"));
        app.run("tap:아이디 로그인;type:idInput=member1;type:passwordInput=Passw0rd!;tap:loginButton");
        assertTrue(app.destination(), app.destination().endsWith("myFragment"));
        // mmbr_mypage.php: name, points, order states, a review to write, the restock list, then the menus
        assertTrue(app.screen(), app.texts().containsAll(List.of("김심세", "3000원", "주문 현황", "결제완료", "배송완료", "작성 가능한 리뷰",
                "제주 감귤 3kg", "재입고 알림 상품", "공지사항", "고객센터", "설정")));
        // Joining the texts with "|" checks the order as well: each order state must be followed
        // directly by its count, for example 배송중 then 1.
        assertTrue(app.screen(), String.join("|", app.texts()).contains("결제완료|0|상품준비중|0|배송중|1|배송완료|2")); // seed: 20240002 shipping, 20240001/3 delivered
    }

    @Test
    public void theMemberStaysLoggedInWhenThePhoneTurns() throws Exception {
        AppDriver app = myTab(server);
        assertTrue(app.screen(), app.texts().contains("김심세"));
        // The activity is made again (rotation): the member's page shows again, and the login is kept.
        app.activity().recreate();
        app.settle();
        assertTrue(app.screen(), app.destination().endsWith("myFragment") && app.texts().contains("김심세"));
        // The login read back from AppPrefs after the rebuild shows it was kept, not only redrawn.
        assertEquals("member1", AppPrefs.Access.getLogin(RuntimeEnvironment.getApplication()).getMmbrId());
    }

    @Test
    public void quickButtonsOrderStatesAndThePointsRowOpenTheirScreens() throws Exception {
        AppDriver app = myTab(server);
        // Each pair gives the text to tap and the destination suffix expected; "전체 보기" here is the
        // order states' link to the order list.
        String[][] taps = {{"쿠폰", "couponFragment"}, {"주문·배송", "orderDeliveryListFragment"}, {"장바구니", "cartFragment"},
                {"리뷰", "reviewListFragment"}, {"전체 보기", "orderDeliveryListFragment"}, {"적립금", "myPointListFragment"}};
        for (String[] tap : taps) {
            app.tap(tap[0]);
            assertTrue(tap[0] + " " + app.destination(), app.destination().endsWith(tap[1]));
            // Going back after each tap makes every entry start from myFragment, and the next
            // assertion guards that.
            app.back();
            assertTrue(app.destination(), app.destination().endsWith("myFragment"));
        }
    }

    @Test
    public void guestSeesOnlyTheMenusAndTheReviewToWriteForTheOrder() {
        // Guest login is reached through the member login screen's guest button, with order name,
        // phone and password.
        AppDriver app = new AppDriver().launch((String) null).tap("확인").tap("마이").tap("아이디 로그인").tap("비회원 로그인");
        app.type("etOrderName", "최비회원").type("etOrderPhone", "01099998888").type("etOrderPassword", "1234").tap("ivOrderLogin");
        assertTrue(app.destination(), app.destination().endsWith("myFragment"));
        assertTrue(app.screen(), app.texts().containsAll(List.of("비회원으로 이용 중입니다", "공지사항", "고객센터", "설정")));
        assertFalse(app.screen(), app.texts().contains("적립금"));
        app.tap("리뷰"); // the guest's delivered order (20249001) has a review to write
        assertTrue(app.screen(), app.destination().endsWith("reviewListFragment") && app.texts().contains("호텔 수건 5매"));
        app.tap("리뷰 쓰기"); // the guest writes it; it then shows under my reviews and no longer as one to write
        ReviewJobsTest.shown(app, RatingBar.class).setRating(5);
        ReviewJobsTest.shown(app.settle(), EditText.class).setText("수건이 두툼하고 부드러워요. 좋아요!");
        ReviewJobsTest.shown(app.settle(), CheckBox.class).performClick(); // a guest agrees to the privacy terms
        app.settle().tap("등록").tap("확인");
        assertTrue(app.screen(), app.texts().containsAll(List.of("작성 가능한 리뷰  0", "내 리뷰  1", "수건이 두툼하고 부드러워요. 좋아요!", "수정", "삭제")));
    }

    @Test
    public void customerCentreNoticesFaqAndAPartnerEnquiry() throws Exception {
        AppDriver app = myTab(server).tap("고객센터");
        assertTrue(app.destination(), app.destination().endsWith("customerCenter"));
        tapNth(app, "전체 보기", 0);
        // LocalDate.toString gives yyyy-MM-dd, so the tapped text is yesterday's date followed by
        // 09:00:00, matching how the notice's time is listed.
        app.tap(java.time.LocalDate.now().minusDays(1) + " 09:00:00");
        assertTrue(app.destination(), app.destination().endsWith("noticeDetailFragment"));
        assertTrue(app.screen(), app.texts().contains("서비스 점검 안내"));
        // The first back leaves the notice detail and the second leaves the notice list, returning
        // to the customer centre.
        app.back().back();
        // Index 1 is the second section's "전체 보기", which opens the FAQ list.
        tapNth(app, "전체 보기", 1);
        app.tap("배송 문의");
        // The category filter must show delivery questions only, so an order-cancel question must
        // be absent.
        assertTrue(app.screen(), app.texts().contains("배송은 얼마나 걸리나요?") && !app.texts().contains("주문을 취소하고 싶어요"));
        app.tap("배송은 얼마나 걸리나요?");
        assertTrue(app.destination(), app.destination().endsWith("faqDetailFragment"));
        app.back().back();
        app.tap("제휴 문의").type("etName", "홍길동").type("etPhone", "01012345678").type("etEmail", "hong@example.com")
                .type("etContent", "입점 문의드립니다.").tap("cbPersonalAgree").tap("tvConfirm");
        assertTrue(app.screen(), app.texts().contains("문의가 접수되었습니다."));
        app.tap("확인");
        assertTrue(app.destination(), app.destination().endsWith("customerCenter"));
        // counsels() holds the enquiries the server received; get(0) is the one just sent.
        Map<String, Object> sent = server.counsels().get(0);
        assertEquals("홍길동", sent.get("name"));
        // The partner enquiry must arrive with category 1, compared as an Integer.
        assertEquals(1, sent.get("cate"));
        assertFalse(((String) sent.get("uid")).isEmpty()); // the device's id, made at the program's start
    }

    /** A notice whose title reaches 50 characters only with its trailing spaces is listed under its title. */
    @Test
    public void aNoticeTitleWithTrailingSpacesIsListed() throws Exception {
        String title = "연말연시 택배사 휴무에 따른 배송 일정 및 고객센터 운영 시간 변경 안내"; // 40 characters
        // Ten spaces bring the 40-character title to 50; the list must still show the text without
        // them.
        restartServerWithSeed(seed -> ((com.fasterxml.jackson.databind.node.ObjectNode) seed.get("notices").get(1)).put("title", title + "          "));
        // The notice link opens the list directly, with no login or first-start sheets.
        AppDriver app = new AppDriver().launch("view://jason_simsale?view=notice");
        assertTrue(app.screen(), app.texts().contains(title));
    }

    @Test
    public void anEmptyEnquiryGetsTheRequiredFieldsMessage() throws Exception {
        // Only the agreement is ticked, so every required field is empty when confirm is tapped.
        AppDriver app = myTab(server).tap("고객센터").tap("대량 구매 문의").tap("cbPersonalAgree").tap("tvConfirm");
        assertTrue(app.screen(), app.texts().contains("필수 항목을 입력해 주세요."));
        app.tap("확인");
        assertTrue(app.destination(), app.destination().endsWith("contactUsFragment"));
        // An empty list shows the refused form never reached the server.
        assertTrue(server.counsels().isEmpty());
    }

    @Test
    public void anInvalidEmailIsRefused() throws Exception {
        // "hong@" has no domain, so the email check must reject it before anything is sent.
        AppDriver app = myTab(server).tap("고객센터").tap("대량 구매 문의").type("etName", "홍길동").type("etPhone", "01012345678")
                .type("etEmail", "hong@").type("etContent", "대량 구매 문의드립니다.").tap("cbPersonalAgree").tap("tvConfirm");
        assertTrue(app.screen(), app.texts().contains("이메일 주소를 확인해 주세요."));
        assertTrue(server.counsels().isEmpty());
    }

    @Test
    public void kakaoChannelAndPhoneMenusLeaveTheApp() throws Exception {
        // The package manager is given a KakaoTalk main activity with a launcher filter, so it
        // reports the app as installed and launchable.
        ComponentName talk = new ComponentName("com.kakao.talk", "com.kakao.talk.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(talk);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(talk, launcher);
        AppDriver app = myTab(server).tap("전화 문의");
        // outsideIntents lists the intents that left the app in the order they were sent, so
        // indexes 0, 1 and 2 follow the three taps.
        Intent dial = app.outsideIntents().get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone menu opens the dialer with the number as a tel: URI rather than placing the
        // call.
        assertEquals("tel:1588-0000", dial.getDataString());
        app.tap("카카오톡 채널 추가");
        Intent channel = app.outsideIntents().get(1);
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        assertEquals("https://pf.kakao.com/_simsale/friend", channel.getDataString());
        app.tap("카카오톡 상담");
        assertEquals("https://pf.kakao.com/_simsale/chat", app.outsideIntents().get(2).getDataString());
    }
}
