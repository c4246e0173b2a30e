package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.data.viewmodel.ProductListViewModel;

import com.talverex.simsale.ui.view.ExpandableChipGroup;
import com.talverex.simsale.ui.view.NestedScrollableHost;

/**
 * Abstract binding for the category screen. Constructor arguments are mapped by position, not by
 * name.
 */
public abstract class CategoryBinding extends ViewDataBinding {

    // 뷰 바인딩 객체들 (레이아웃 내 뷰 요소)
    public final RecyclerView productList;        // 상품 리스트 RecyclerView
    public final NestedScrollableHost leftScrollHost; // 첫 번째 중첩 스크롤 호스트
    public final NestedScrollableHost rightScrollHost; // 두 번째 중첩 스크롤 호스트
    public final ExpandableChipGroup chipGroup;   // 확장 가능한 칩 그룹
    public final TextView footerText;             // 하단 텍스트
    public final TextView subtitleText;            // 보조 제목
    public final TextView titleText;            // 제목 텍스트
    public final ViewPager2 bannerPager;               // 배너 페이저

    // 데이터 바인딩 변수 (XML에서 @{... } 구문으로 사용 가능)
    public ProductListViewModel categoryViewModel;        // 카테고리 ViewModel

    public static final int DEFAULT_FLAG = 0;

    // 생성자
    public CategoryBinding(Object component,
                           View rootView,
                           int localId,
                           ExpandableChipGroup chipGroup,
                           ImageView imageView,
                           LinearLayout linearLayout,
                           NestedScrollableHost nestedScrollableHost,  // 중첩 스크롤 지원
                           NestedScrollableHost nestedScrollableHost1,
                           RecyclerView recyclerView,
                           TextView textView1,                        // 제목
                           TextView textView2,                        // 보조 제목
                           TextView textView3,                        // 하단 텍스트
                           ViewPager2 viewPager) {                    // 페이저

        super(component, rootView, localId);

        // 각 뷰들을 바인딩 멤버에 대입
        this.chipGroup = chipGroup;
        // The first scroll host becomes leftScrollHost and the second becomes rightScrollHost.
        this.leftScrollHost = nestedScrollableHost;
        this.rightScrollHost = nestedScrollableHost1;
        this.productList = recyclerView;
        // textView1, textView2 and textView3 map to the title, subtitle and footer in that order.
        this.titleText = textView1;
        this.subtitleText = textView2;
        this.footerText = textView3;
        this.bannerPager = viewPager;
    }

    // ViewModel 변수 설정을 위한 abstract 메서드
    public abstract void setCategoryViewModel(ProductListViewModel categoryViewModel);
}
