package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Abstract binding for a fragment container that exposes only the back button.
 */
public abstract class FragmentHolderBinding extends ViewDataBinding {

    // 뒤로가기 버튼
    public final ImageButton backButton;

    // 데이터 바인딩 변수
    public Fragment fragment; // 현재 설정된 프래그먼트

    // 생성자: 뷰 바인딩에 필요한 기본 초기화
    public FragmentHolderBinding(Object component, View rootView,
                                 int localFieldId, ImageButton backButton) {

        super(component, rootView, localFieldId);

        // 바인딩 필드 설정
        this.backButton = backButton;
    }
}
