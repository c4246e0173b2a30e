/*
 * Abstract data binding for a recommended product card. It keeps the root, three images, two
 * layouts and eleven texts, and carries a Product and a RecommendProductAdapter as binding
 * variables. Its inflate method creates the binding for the view_product_recommend layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.RecommendProductAdapter;

public abstract class RecommendProductBinding3 extends ViewDataBinding {

    // 화면 구성 요소 바인딩 변수 목록
    public final ConstraintLayout rootLayout;           // 최상단 레이아웃
    public final ImageView cartImage;                   // 장바구니 아이콘
    public final ImageView heartImage;                  // 찜(하트) 아이콘
    public final ImageView thumbnail;                   // 상품 썸네일 이미지
    public final LinearLayout reviewLayout;             // 리뷰 영역
    public final LinearLayout badgeLayout;              // 배지 영역
    public final TextView nameText;                     // 상품명
    public final TextView priceText;                    // 할인 가격
    public final TextView discountText;                 // 할인율
    public final TextView rateText;                   // 별점 수치
    public final TextView reviewCountText;              // 리뷰 수
    public final TextView deliveryText;                 // 배송일
    public final TextView saleText;                     // 세일 태그 텍스트
    public final TextView tagText;                      // 태그 텍스트
    public final TextView badgeText;                    // 뱃지 텍스트
    public final TextView originalPriceText;            // 원래 가격
    public final TextView shippingText;                 // 배송비 텍스트

    // 데이터 바인딩 변수
    public Product product;                             // 현재 상품 객체
    public RecommendProductAdapter adapter;             // RecyclerView 어댑터
    public static final int DEFAULT_FLAG = 0;           // 기본 플래그

    // 생성자
    public RecommendProductBinding3(
            Object component,
            View rootView,
            int localFieldId,
            ConstraintLayout rootLayout,
            ImageView thumbnailImageView,
            ImageView likeImageView,
            ImageView cartImageView,
            LinearLayout badgeLayout,
            LinearLayout reviewLayout,
            LinearLayout priceLayout,
            LinearLayout ratingLayout,
            LinearLayout deliveryLayout,
            TextView nameTextView,
            TextView priceTextView,
            TextView discountTextView,
            TextView ratingTextView,
            TextView reviewCountTextView,
            TextView deliveryTextView,
            TextView saleTextView,
            TextView tagTextView,
            TextView badgeTextView,
            TextView originalPriceTextView,
            TextView shippingTextView
    ) {
        // ViewDataBinding gets the component, root view and local field count before any view
        // field is set.
        super(component, rootView, localFieldId);

        // 항목 바인딩 변수 초기화
        this.rootLayout = rootLayout;
        this.cartImage = cartImageView;
        // heartImage holds the view passed as likeImageView, the second image after the thumbnail.
        this.heartImage = likeImageView;
        this.thumbnail = thumbnailImageView;
        // reviewLayout takes the view passed as ratingLayout, the eleventh argument, not the one
        // passed as reviewLayout.
        this.reviewLayout = ratingLayout;
        // badgeLayout likewise takes the view passed as deliveryLayout, the twelfth argument,
        // rather than the one passed as badgeLayout.
        this.badgeLayout = deliveryLayout;
        this.nameText = nameTextView;
        this.priceText = priceTextView;
        this.discountText = discountTextView;
        this.rateText = ratingTextView;
        this.reviewCountText = reviewCountTextView;
        this.deliveryText = deliveryTextView;
        this.saleText = saleTextView;
        this.tagText = tagTextView;
        this.badgeText = badgeTextView;
        this.originalPriceText = originalPriceTextView;
        this.shippingText = shippingTextView;
    }

    /**
     * Inflates view_product_recommend through DataBindingUtil, which returns the binding made for
     * that layout. With attachToRoot true the view is added to root; with false, root only
     * supplies layout parameters and may be null.
     */
    public static RecommendProductBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The implicit cast fails with ClassCastException if that layout's binding is not a
        // RecommendProductBinding3.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_product_recommend, root, attachToRoot);
    }
}
