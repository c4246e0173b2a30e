package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding holding one view plus a string and a Boolean variable.
 */
public abstract class ValueBinding extends ViewDataBinding {

    // 화면 뷰 참조
    public final View view;

    // 바인딩 필드 - XML의 data 바인딩 태그에서 연결됨
    public String stringValue; // 문자열 값
    public Boolean booleanValue; // 불리언 값

    // 생성자: 실제 뷰와 연결되는 바인딩 생성
    public ValueBinding(
            Object component,
            View rootView,
            int localFieldId,
            View underlineView
    ) {
        super(component, rootView, localFieldId);
        // 주어진 뷰를 바인딩 필드에 할당
        this.view = underlineView;
    }

    // stringValue 설정 메서드
    public abstract void setStringValue(String stringValue);

    // booleanValue 설정 메서드
    public abstract void setBooleanValue(Boolean booleanValue);
}
