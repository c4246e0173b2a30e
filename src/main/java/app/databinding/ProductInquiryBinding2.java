package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.data.livemodel.commerce.ProductInquiryViewModel;

/**
 * Abstract binding for the inquiry screen with a single submit button.
 */
public abstract class ProductInquiryBinding2 extends ViewDataBinding {

    // 바인딩 객체 (XML의 버튼 뷰와 연결됨)
    public final MaterialButton button;

    // 문의 화면 ViewModel 바인딩 필드
    public ProductInquiryViewModel inquiryViewModel;

    // 생성자
    public ProductInquiryBinding2(Object component, View rootView, int localFieldId,
                                  MaterialButton submitButton) {
        super(component, rootView, localFieldId);
        // The submitButton argument is exposed as button.
        this.button = submitButton;
    }

    // 문의 화면 ViewModel 설정용 setter (데이터 바인딩용)
    public abstract void setInquiryViewModel(ProductInquiryViewModel inquiryViewModel);
}
