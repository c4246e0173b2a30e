/*
 * Abstract data binding for the search screen. It keeps the search EditText, a FrameLayout
 * container and three ImageView buttons, and declares abstract setters for a SearchFragment, a
 * NoticeViewModel and a SearchRecentViewModel; only the first two of these have a public field in
 * this class.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.search.NoticeViewModel;

import com.talverex.simsale.data.livemodel.search.SearchRecentViewModel;
import com.talverex.simsale.ui.fragment.search.SearchFragment;

public abstract class SearchBinding extends ViewDataBinding {

    // 레이아웃 뷰
    public final EditText searchInput;
    public final FrameLayout container;
    public final ImageView clearButton;
    public final ImageView backButton;
    public final ImageView micButton;

    // 데이터 바인딩 필드
    public SearchFragment searchFragment;  // 검색 화면 Fragment
    /**
     * setViewModel takes this NoticeViewModel, whose field is named searchViewModel.
     */
    public NoticeViewModel searchViewModel;   // 검색 화면 ViewModel

    // 생성자
    public SearchBinding(Object component, View rootView, int localFieldId,
                         EditText searchInput,
                         FrameLayout fragmentContainer,
                         ImageView clearButton,
                         ImageView backButton,
                         ImageView micButton) {

        // ViewDataBinding receives the component, root view and local field count before the views
        // are kept.
        super(component, rootView, localFieldId);

        // 뷰 참조 저장
        this.searchInput = searchInput;
        this.container = fragmentContainer;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.micButton = micButton;
    }

    // 프래그먼트 설정
    public abstract void setSearchFragment(SearchFragment searchFragment);

    // ViewModel 설정
    public abstract void setViewModel(NoticeViewModel searchViewModel);

    // ViewModel 설정
    public abstract void setRecentViewModel(SearchRecentViewModel viewModel);

}
