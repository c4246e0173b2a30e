package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.review.CmContent;

/**
 * Abstract binding for a review row. helpful is a Boolean, so it can be null until setHelpful is
 * called.
 */
public abstract class ReviewItemBinding2 extends ViewDataBinding {

    // Data Binding 필드
    public Boolean helpful; // 도움이 되었는지 여부
    public CmContent cmContent; // 리뷰 데이터 객체

    // View Binding 필드
    public final AppCompatTextView nameText; // 사용자 이름
    public final AppCompatTextView dateText; // 작성 날짜
    public final AppCompatTextView contentText; // 리뷰 내용
    public final View divider; // 구분선

    // 뷰 바인딩 초기화
    public ReviewItemBinding2(Object component, View rootView, int localFieldId,
                              AppCompatTextView userNameView,
                              AppCompatTextView dayTimeView,
                              AppCompatTextView contentTextView,
                              View dividerView) {

        super(component, rootView, localFieldId);

        // 레이아웃 및 위젯 바인딩
        this.nameText = userNameView;
        this.dateText = dayTimeView;
        this.contentText = contentTextView;
        this.divider = dividerView;
    }

    // helpful 값 설정 메서드 (data binding용)
    public abstract void setHelpful(Boolean helpful);

    // CmContent 객체 설정 메서드
    public abstract void setCmContent(CmContent cmContent);


}
