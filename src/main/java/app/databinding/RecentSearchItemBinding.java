package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.model.recent.SearchRecent;

import com.talverex.simsale.data.livemodel.search.SearchRecentViewModel;

/**
 * Abstract binding for a recent-search row. It declares no setters for itemHolder or
 * recentViewModel.
 */
public abstract class RecentSearchItemBinding extends ViewDataBinding {

    // 뷰 바인딩 항목
    public final ConstraintLayout rootLayout; // 전체 레이아웃
    public final ImageView iconView; // 아이콘
    public final TextView keywordText; // 최근 검색어 텍스트
    public final TextView dateText; // 날짜 텍스트

    // 데이터 바인딩 변수
    public static final int DEFAULT_FLAG = 0; // 기본 플래그
    public SearchRecent itemHolder; // 아이템 바인딩용 모델
    public SearchRecentViewModel recentViewModel; // 뷰 모델

    // 생성자: 실제 바인딩 정의
    public RecentSearchItemBinding(Object component, View rootView, int localFieldId,
                                   ConstraintLayout rootLayout,
                                   ImageView iconImageView,
                                   TextView keywordTextView,
                                   TextView dateTextView) {

        super(component, rootView, localFieldId);

        // 바인딩 변수 연결
        this.rootLayout = rootLayout;
        this.iconView = iconImageView;
        this.keywordText = keywordTextView;
        this.dateText = dateTextView;
    }

}
