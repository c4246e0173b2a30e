package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.support.viewmodel.SettingViewModel;

import com.talverex.simsale.data.model.SettingItem;

/**
 * Abstract binding for a setting row. The argument names do not match the fields they fill.
 */
public abstract class SettingItemBinding6 extends ViewDataBinding {

    // 아이템 레이아웃
    public final ConstraintLayout rootLayout;

    // 버튼 컨테이너
    public final LinearLayout container;

    // 텍스트 뷰 요소들
    public final TextView titleText;              // 설정 항목 제목
    public final TextView valueText;              // 설정 값
    public final TextView descriptionText;        // 설명 텍스트
    public final TextView actionText;      // 오른쪽 요소

    // 바인딩 객체
    public SettingItem settingItem;               // 설정 항목 데이터
    public Boolean checked;

    // ViewModel 참조 변수
    public SettingViewModel viewModel;

    // 기본 플래그 값
    public static final int DEFAULT_FLAG = 0;

    // 생성자: 항목 바인딩 대상 뷰만 받아 초기화
    public SettingItemBinding6(
            Object component,
            View rootView,
            int localFieldId,
            ConstraintLayout labelLayout,
            ConstraintLayout valueLayout,
            LinearLayout rootLayout,
            TextView titleTextView,
            TextView valueTextView,
            TextView descriptionTextView,
            TextView actionTextView
    ) {
        super(component, rootView, localFieldId);

        // 레이아웃 요소 연결
        this.rootLayout = valueLayout;
        this.container = rootLayout;
        this.titleText = titleTextView;
        this.valueText = valueTextView;
        this.descriptionText = descriptionTextView;
        this.actionText = actionTextView;
    }

}
