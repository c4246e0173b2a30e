/*
 * Binds the search-result screen: a coordinator with an app bar, an emptyView layout holding three
 * included bindings, a swipe-refresh list and a floating action button. A SearchResultViewModel
 * (listAdapter) and a SearchResultFragment are the variables. The view model's showLoading
 * LiveData drives the refresh spinner, and the view model and fragment are also passed into the
 * includes. The fab posts a keyword-cleared event, and pull-to-refresh either loads the next page
 * or builds a new request from the fragment's view model. Dirty bits: 1, 2 and 4 for the includes,
 * 8 showLoading, 16 view model, 32 fragment, 64 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.generated.callback.ClickListener;
import app.generated.callback.RefreshListener;
import app.alarm.request.SearchListRequest;
import app.viewmodel.search.SearchResultViewModel;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.search.SearchResultCategory;
import com.talverex.simsale.ui.fragment.search.SearchResultFragment;
import app.utils.ViewUtils;

public class SearchResultBinding extends SearchResultBinding4 implements ClickListener.ClickHandler, RefreshListener.RefreshHandler {

    /**
     * Eleven slots; the emptyView layout (slot 1) holds view_recommend_header,
     * view_search_result_category and view_sort_header in slots 4, 5 and 6, bound as loadingView,
     * errorView and toolbarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * App bar, collapsing toolbar, toolbar and recyclerView map to slots 7 to 10 without
     * expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback12;
    public long mDirtyFlags = -1;
    public final CoordinatorLayout mboundView0;
    public final SwipeRefreshLayout.OnRefreshListener mboundView11;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"view_recommend_header", "view_search_result_category", "view_sort_header"}, new int[]{4, 5, 6}, new int[]{R.layout.view_recommend_header, R.layout.view_search_result_category, R.layout.view_sort_header});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    public SearchResultBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private SearchResultBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Four observable local fields: 0 errorView, 1 toolbarBinding, 2 loadingView, 3
        // showLoading.
        super(dataBindingComponent, view, 4, (AppBarLayout) bindings[7], (CollapsingToolbarLayout) bindings[8], (FloatingActionButton) bindings[3], (LinearLayout) bindings[1], (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[2], (Toolbar) bindings[9], (ConstraintListBinding) bindings[4], (RecyclerContainerBinding) bindings[5], (SearchResultBinding2) bindings[6]);
        this.fab.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.loadingView);
        setContainedBinding(this.errorView);
        setContainedBinding(this.toolbarBinding);
        setRootTag(view);
        // Click callback id 2 serves the fab; refresh callback id 1 reaches onRefresh.
        this.mCallback12 = new ClickListener(this, 2);
        this.mboundView11 = new RefreshListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeToolbarBinding(SearchResultBinding2 sortHeaderBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeErrorView(RecyclerContainerBinding recyclerContainerBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeRecyclerViewModelShowLoading(androidx.lifecycle.MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeLoadingView(ConstraintListBinding constraintListBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // app.generated.callback.ClickListener.ClickHandler
    public final void onClick(int i, View view) {
        // Uses the view model read at click time; postValue delivers the keyword-cleared event on
        // the main thread whichever thread calls it.
        SearchResultViewModel searchResultViewModel = this.listAdapter;
        if (searchResultViewModel != null) {
            searchResultViewModel.keywordCleared.postValue(Boolean.TRUE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z = false;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchResultViewModel searchResultViewModel = this.listAdapter;
        SearchResultFragment searchResultFragment = this.fragment;
        // 88 is 64|16|8: a full rebind, a new view model or a showLoading change re-reads the
        // LiveData and moves local field 3 onto it.
        if ((j & 88) != 0) {
            LiveData liveData = searchResultViewModel != null ? searchResultViewModel.showLoading : null;
            updateLiveDataRegistration(3, liveData);
            z = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        }
        // Bit 64 comes only from invalidateAll, so the fab and refresh listeners are attached
        // once.
        if ((64 & j) != 0) {
            ViewUtils.setThrottledClickListener(this.fab, this.mCallback12);
            this.refreshLayout.setOnRefreshListener(this.mboundView11);
        }
        if ((88 & j) != 0) {
            this.refreshLayout.setRefreshing(z);
        }
        // 80 is 64|16, so the includes get the view model only when it is replaced, not on each
        // showLoading change.
        if ((j & 80) != 0) {
            this.errorView.setRecyclerModel(searchResultViewModel);
            this.toolbarBinding.setListener(searchResultViewModel);
        }
        // 96 is 64|32; for example setFragment sets 32, and 32 & 96 = 32, so only the sort
        // header's fragment is rewritten.
        if ((j & 96) != 0) {
            this.toolbarBinding.setFragment(searchResultFragment);
        }
        // Each include applies its own pending values after receiving the ones set above.
        executeBindingsOn(this.loadingView);
        executeBindingsOn(this.errorView);
        executeBindingsOn(this.toolbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the three includes has work; the checks stop at the
        // first true.
        return this.loadingView.hasPendingBindings() || this.errorView.hasPendingBindings() || this.toolbarBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask, so the next pass rebinds everything and attaches the
            // listeners again.
            this.mDirtyFlags = 64L;
        }
        this.loadingView.invalidateAll();
        this.errorView.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is errorView, 1 toolbarBinding, 2 loadingView and 3 showLoading; each handler
        // marks its bit only for field id 0.
        if (i != 0) {
            if (i == 1) {
                return onChangeToolbarBinding((SearchResultBinding2) obj, i2);
            }
            if (i == 2) {
                return onChangeLoadingView((ConstraintListBinding) obj, i2);
            }
            if (i != 3) {
                return false;
            }
            return onChangeRecyclerViewModelShowLoading((androidx.lifecycle.MutableLiveData) obj, i2);
        }
        return onChangeErrorView((RecyclerContainerBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 151 is the view model id and 40 the fragment id, the same ones the setters notify.
        if (151 == i) {
            setListAdapter((SearchResultViewModel) obj);
        } else {
            if (40 != i) {
                return false;
            }
            setFragment((SearchResultFragment) obj);
        }
        return true;
    }

    @Override // app.databinding.SearchResultBinding4
    public void setFragment(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override // app.databinding.SearchResultBinding4
    public void setListAdapter(SearchResultViewModel searchResultViewModel) {
        // The view model itself is not registered; only its showLoading LiveData is observed, from
        // executeBindings.
        this.listAdapter = searchResultViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override // app.generated.callback.RefreshListener.RefreshHandler
    public final void onRefresh(int i) {
        // Reads the fragment's own view model through getViewModel, not listAdapter, and posts
        // showLoading true before requesting data.
        SearchResultFragment searchResultFragment = this.fragment;
        if (searchResultFragment != null) {
            searchResultFragment.getViewModel().showLoading.postValue(Boolean.TRUE);
            // When more pages remain, requests the next page with an empty SearchListRequest;
            // otherwise builds a new request from the saved keyword, category code and sort type.
            if (searchResultFragment.getViewModel().hasMore) {
                searchResultFragment.getViewModel().requestNextPage(new SearchListRequest(), false, 0);
            } else {
                SearchResultViewModel viewModel = searchResultFragment.getViewModel();
                String str = searchResultFragment.getViewModel().keyword;
                String str2 = searchResultFragment.getViewModel().sortType;
                SearchResultCategory searchResultCategory = searchResultFragment.getViewModel().category;
                String code = searchResultCategory != null ? searchResultCategory.getCode() : null;
                // A null category or a null code becomes an empty string, so setCateg never
                // receives null from here.
                if (code == null) {
                    code = "";
                }
                SearchListRequest request = new SearchListRequest();
                request.setKeyword(str);
                request.setCateg(code);
                request.setOrder(str2);
                viewModel.requestPage(request, false, true);
            }
        }
    }
}
