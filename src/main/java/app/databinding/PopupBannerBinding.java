package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.ui.view.dialog.PopupBannerDialog;

/**
 * Abstract binding for the popup banner dialog. Its constructor argument order differs from the
 * field order.
 */
public abstract class PopupBannerBinding extends ViewDataBinding {

    // 배너 이미지 페이지 뷰
    public final ViewPager2 bannerPager;

    // 탭 레이아웃
    public final TabLayout tabLayout;

    // 배너 텍스트 영역
    public final TextView titleText;
    public final TextView subtitleText;

    // 닫기 버튼
    public final ImageView closeButton;

    // 이동 버튼
    public final ImageView navigateButton;

    // 오버레이 뷰
    public final View dismissArea;

    // 데이터 바인딩 대상 필드
    public PopupBannerDialog dialog; // 팝업 다이얼로그 객체

    // 생성자: XML의 뷰들을 모두 바인딩
    public PopupBannerBinding(Object component,
                              View rootView,
                              int localFieldId,
                              View overlayView,
                              ImageView closeButton,
                              ImageView bannerImage,
                              TabLayout tabs,
                              TextView titleTextView,
                              TextView subtitleTextView,
                              ViewPager2 viewPager) {

        super(component, rootView, localFieldId);

        // 바인딩 변수 설정
        this.dismissArea = overlayView;
        this.closeButton = closeButton;
        // The bannerImage argument is exposed as navigateButton.
        this.navigateButton = bannerImage;
        this.tabLayout = tabs;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.bannerPager = viewPager;
    }

    // dialog 필드에 값 설정 (XML에서 Data Binding으로 사용 가능)
    public abstract void setDialog(PopupBannerDialog popup);

    /** The names the generated binding uses for the close and banner icons and the page view. */
    public ImageView getCloseIcon() {
        return closeButton;
    }

    public ImageView getBannerIcon() {
        return navigateButton;
    }

    public ViewPager2 getVpContents() {
        return bannerPager;
    }
}
