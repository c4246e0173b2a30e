package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Abstract binding for a screen toolbar. flagA and flagB are Booleans, so they can be null until
 * their setters run.
 */
public abstract class ToolbarScreenBinding extends ViewDataBinding {

    // View 바인딩
    public final ImageButton backButton;              // 왼쪽 상단 버튼
    public final ImageButton menuButton;              // 오른쪽 상단 버튼
    public final ConstraintLayout rootLayout;         // 전체 레이아웃 컨테이너
    public final TextView titleText;                  // 타이틀 텍스트
    public final Toolbar toolbar;                     // 툴바

    // 데이터 바인딩 변수
    public Fragment fragment;                         // 현재 연결된 Fragment
    public String screenTitle;                        // 화면 제목 텍스트
    public Boolean flagA;                             // 조건 A
    public Boolean flagB;                             // 조건 B

    // 생성자: 실제 인플레이션 시 호출되며 XML 요소들과 필드 바인딩
    public ToolbarScreenBinding(
            Object component,
            View rootView,
            int localFieldId,
            ConstraintLayout rootLayout,
            ImageButton leftButton,
            ImageButton rightButton,
            Toolbar toolbar,
            TextView titleTextView
    ) {
        super(component, rootView, localFieldId);

        // View 요소들과 바인딩 변수 매핑
        this.rootLayout = rootLayout;
        // The left button is stored as backButton and the right button as menuButton.
        this.backButton = leftButton;
        this.menuButton = rightButton;
        this.toolbar = toolbar;
        this.titleText = titleTextView;
    }

    // 데이터 바인딩 setter 메서드

    // fragment 설정
    public abstract void setFragment(Fragment fragment);

    // flagA 조건 설정
    public abstract void setFlagA(Boolean flagA);

    // flagB 조건 설정
    public abstract void setFlagB(Boolean flagB);

    // 텍스트 제목 설정
    public abstract void setScreenTitle(String screenTitle);
}
