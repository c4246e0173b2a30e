/*
 * Abstract data binding for a row of four tabs inside a LinearLayout, where each tab is a nested
 * TextItemBinding. Its binding variable is a ReviewOperationPolicyDialog, stored in tabsViewModel
 * and set through setTabsViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ReviewOperationPolicyDialog;

public abstract class TabsBinding extends ViewDataBinding {

    // 뷰 바인딩 대상 멤버 변수들
    public final TextItemBinding tabOne;
    public final TextItemBinding tabTwo;
    public final TextItemBinding tabThree;
    public final TextItemBinding tabFour;
    public final LinearLayout tabContainer; // 전체 컨테이너 레이아웃

    // 데이터 바인딩 필드
    public ReviewOperationPolicyDialog tabsViewModel;

    // 생성자: 레이아웃과 뷰를 바인딩
    public TabsBinding(Object component, View rootView, int localFieldId,
                       LinearLayout linearLayout,
                       AppCompatTextView saleTextOne,
                       AppCompatTextView saleTextTwo,
                       TextItemBinding textItemOne,
                       TextItemBinding textItemTwo,
                       TextItemBinding textItemThree,
                       TextItemBinding textItemFour) {

        // ViewDataBinding receives the component, root view and local field count first.
        super(component, rootView, localFieldId);

        // 레이아웃 및 하위 탭 바인딩 초기화
        this.tabContainer = linearLayout;
        this.tabOne = textItemOne;
        this.tabTwo = textItemTwo;
        this.tabThree = textItemThree;
        this.tabFour = textItemFour;
    }

    // 데이터 바인딩 setter 메서드
    public abstract void setTabsViewModel(ReviewOperationPolicyDialog tabsViewModel);
}
