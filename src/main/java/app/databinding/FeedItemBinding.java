package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.model.FeedProduct;
import com.talverex.simsale.ui.view.NestedScrollableHost;

/**
 * Abstract binding for a feed section. It declares no setter for feedProduct.
 */
public abstract class FeedItemBinding extends ViewDataBinding {
    // 구분선 영역
    public final View divider;

    // 카테고리 또는 섹션 제목 텍스트
    public final TextView titleText;

    // 데이터 바인딩용 변수: 현재 섹션에 해당하는 피드 상품 데이터
    public FeedProduct feedProduct;

    // 레이아웃과 실제 뷰 연결 생성자
    public FeedItemBinding(Object component, View rootView, int localFieldId,
                           NestedScrollableHost categoryScrollHost,
                           RecyclerView upperRecycler,
                           TextView categoryTitleText,
                           View dividerView) {

        super(component, rootView, localFieldId);

        // 각 뷰를 변수에 매핑
        this.titleText = categoryTitleText;
        this.divider = dividerView;
    }
}
