/*
 * Abstract binding base for a live-list screen. It holds two buttons, two recycler views, a
 * container, a swipe-refresh layout and an empty-state text, and a subclass implements the setters
 * for the fragment, a refreshing flag and the LiveListViewModel. The NestedScrollableHost passed
 * to the constructor is not stored in a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.data.livemodel.commerce.LiveListViewModel;
import com.talverex.simsale.ui.fragment.home.LiveFragment;
import com.talverex.simsale.ui.view.NestedScrollableHost;

public abstract class LiveFragmentBinding extends ViewDataBinding {

    public static final int defaultId;
    public Boolean refreshing;
    public LiveListViewModel viewModel;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout container;
    public final RecyclerView listRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyView;

    public LiveFragmentBinding(Object obj, View view, int localFieldCount, MaterialButton firstButton, MaterialButton secondButton, RecyclerView recyclerView, ConstraintLayout container, NestedScrollableHost hostView, RecyclerView listRecyclerView, SwipeRefreshLayout refreshLayout, TextView emptyView) {
        // Tag object, root and observed-field count go to ViewDataBinding first, as Java requires;
        // the views are then kept as given.
        super(obj, view, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.container = container;
        this.listRecyclerView = listRecyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    public abstract void setFragment(LiveFragment fragment);

    public abstract void setRefreshing(Boolean bool);

    public abstract void setViewModel(LiveListViewModel liveListViewModel);

    static {
        defaultId = 0;
    }
}
