package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.livemodel.review.ReviewListViewModel;

/**
 * Abstract binding for a layout whose only view is the review RecyclerView.
 */
public abstract class ReviewListBinding6 extends ViewDataBinding {

    // ViewBinding 필드
    public final RecyclerView reviewList;

    // Data Binding 필드
    public ReviewListViewModel reviewListViewModel; // 리뷰 리스트 ViewModel

    // 레이아웃과 위젯 바인딩 초기화
    public ReviewListBinding6(Object component, View rootView, int localFieldId,
                              RecyclerView reviewRecycler) {

        super(component, rootView, localFieldId);

        // 레이아웃 및 RecyclerView 바인딩
        this.reviewList = reviewRecycler;
    }

    // 설정 메서드
    public abstract void setReviewListViewModel(ReviewListViewModel reviewListViewModel); // ViewModel 설정
}
