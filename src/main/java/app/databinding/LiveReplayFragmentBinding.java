/*
 * Abstract data binding base for a list screen with an edit mode: four buttons, a check box, a
 * refreshable recycler view, an empty-state view and a footer layout. The constructor passes the
 * binding component, root and observed-field count to ViewDataBinding, then stores the views it
 * keeps in final fields. The list view model is a public mutable field, and subclasses implement
 * the fragment and view model setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.LiveListViewModel2;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.ui.fragment.commerce.MyLiveReplayFragment;

public abstract class LiveReplayFragmentBinding extends ViewDataBinding {
    /**
     * Always 0, set in the static block, so it is read at run time rather than inlined as a
     * constant.
     */
    public static final int DEFAULT_FLAG;
    public LiveListViewModel2 viewModel;
    /**
     * The four MaterialButton fields share one type, so only their assignment in the constructor
     * tells them apart.
     */
    public final MaterialButton editButton;
    public final MaterialButton deleteButton;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final AppCompatCheckBox selectAllCheckBox;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final View emptyView;
    public final ConstraintLayout footerLayout;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Arguments must come in the declared order. The four MaterialButtons, and the two
     * ConstraintLayouts, are interchangeable to the compiler, so a swapped pair would compile and
     * bind the wrong view.
     */
    public LiveReplayFragmentBinding(final Object o,
                                     final View root,
                                     final int n,
                                     final MaterialButton editButton,
                                     final MaterialButton deleteButton,
                                     final MaterialButton cancelButton,
                                     final MaterialButton confirmButton,
                                     final AppCompatCheckBox selectAllCheckBox,
                                     final ConstraintLayout header,
                                     final RecyclerView recyclerView,
                                     final SwipeRefreshLayout refreshLayout,
                                     final TextView emptyText,
                                     final View emptyView,
                                     final ConstraintLayout footerLayout) {
        super(o, root, n);
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.selectAllCheckBox = selectAllCheckBox;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.footerLayout = footerLayout;
    }

    public abstract void setFragment(final MyLiveReplayFragment fragment);

    public abstract void setViewModel(final LiveListViewModel2 viewModel);
}
