/*
 * Abstract data binding for a category menu row. It keeps the row's root ConstraintLayout and
 * title TextView, and carries two binding variables, a StandardBasicMenuAdapter.MenuItem2 and a
 * StandardCategoryViewModel, for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.ui.adapter.category.StandardBasicMenuAdapter;

public abstract class CategoryMenuBinding extends ViewDataBinding {

    // 레이아웃 요소
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    // 데이터 바인딩 필드
    public StandardBasicMenuAdapter.MenuItem2 menuHolder;
    public StandardCategoryViewModel categoryViewModel;

    public static final int DEFAULT_FLAG = 0;

    // 생성자 - 레이아웃 요소 주입
    public CategoryMenuBinding(Object component,
                               View rootView,
                               int localFieldId,
                               ConstraintLayout rootLayout,
                               TextView titleText) {

        // ViewDataBinding receives the component, the root view and, as the third argument, the
        // number of observable local fields.
        super(component, rootView, localFieldId);

        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
