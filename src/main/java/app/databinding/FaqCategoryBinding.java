/*
 * Holds the single title TextView of a FAQ category row, together with two nullable values set
 * from outside: a FaqCategoryAdapter.FaqMenuContent listener and a FaqViewModel. getTvTitle()
 * returns the same view as titleView, under the layout's id-style name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.adapter.my.FaqCategoryAdapter;
import app.support.viewmodel.FaqViewModel;

public abstract class FaqCategoryBinding extends ViewDataBinding   {

    public static final int NO_ID_INDEX = 0;

    @Nullable
    public FaqCategoryAdapter.FaqMenuContent listener;

    @Nullable
    public FaqViewModel viewModel;

    @NonNull
    public final TextView titleView;

    public FaqCategoryBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 TextView Title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = Title;
    }

    public TextView getTvTitle() {
        return titleView;
    }
}
