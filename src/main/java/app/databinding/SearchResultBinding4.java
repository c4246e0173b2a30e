/*
 * Holds the views of the search result screen: an app bar with a collapsing toolbar, a floating
 * button, a LinearLayout, a swipe-refresh layout with a RecyclerView, and three included bindings.
 * It also keeps the SearchResultViewModel and SearchResultFragment it binds. Each view is stored
 * under two names, so fab and fabTop, emptyView and llHeader, and so on, are the same objects.
 * setViewModel and getViewModel work on the listAdapter field, and setListAdapter is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.search.SearchResultViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talverex.simsale.ui.fragment.search.SearchResultFragment;

public abstract class SearchResultBinding4 extends ViewDataBinding {

    /**
     * Named listAdapter but holds the SearchResultViewModel; getViewModel reads it, and
     * setViewModel writes it only by way of the abstract setListAdapter.
     */
    public SearchResultViewModel listAdapter;
    public SearchResultFragment fragment;

    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FloatingActionButton fab;
    public final LinearLayout emptyView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public final ConstraintListBinding loadingView;

    public final RecyclerContainerBinding errorView;

    public final SearchResultBinding2 toolbarBinding;

    /** The same views under the names the search result screen and its observers use. */
    public final FloatingActionButton fabTop;
    public final LinearLayout llHeader;
    public final ConstraintListBinding viewRecommendHeader;
    public final RecyclerContainerBinding viewSearchResultCategory;
    public final SearchResultBinding2 viewSortHeader;

    public SearchResultBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, FloatingActionButton fab, LinearLayout emptyView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar, ConstraintListBinding loadingView, RecyclerContainerBinding errorView, SearchResultBinding2 toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.fab = fab;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.toolbarBinding = toolbarBinding;
        // The second set of fields aliases the first, so a change made through either name, such
        // as hiding fabTop, also shows on fab, since both refer to one view.
        this.fabTop = fab;
        this.llHeader = emptyView;
        this.viewRecommendHeader = loadingView;
        this.viewSearchResultCategory = errorView;
        this.viewSortHeader = toolbarBinding;
    }
    public abstract void setFragment(@Nullable SearchResultFragment fragment);
    public SearchResultViewModel getViewModel() {
        return listAdapter;
    }

    /** The view model is the one variable this screen binds; it is kept in listAdapter. */
    public void setViewModel(@Nullable SearchResultViewModel viewModel) {
        // Delegates to the abstract setListAdapter, so what happens to the value depends on the
        // subclass.
        setListAdapter(viewModel);
    }

    public abstract void setListAdapter(@Nullable SearchResultViewModel listAdapter);
}
