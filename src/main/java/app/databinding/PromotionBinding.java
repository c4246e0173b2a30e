/*
 * Binds a promotion page made of a MaterialCardView root, a swipe-refresh layout, a toolbar
 * include and a WebView. The view model arrives through setVariable and is registered for change
 * notifications, and its loadingState LiveData is observed to drive the refresh spinner. The
 * toolbar's text, flag and hint come from string resources and are written only on a full rebind.
 * Dirty bits: 1 loadingState change, 2 toolbar change, 4 view model set or changed, 16 full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import app.viewmodel.BaseObservableViewModel;
import app.data.viewmodel.SpecialViewModel;
import com.talverex.simsale.R;

public class PromotionBinding extends SwipeWebViewBinding {

    /**
     * Four slots: root 0, refresh layout 1, the view_toolbar include 2, and wvPromotion 3 from
     * sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final MaterialCardView cardView;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{2}, new int[]{R.layout.view_toolbar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.wvPromotion, 3);
    }

    public PromotionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PromotionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Three observable local fields: 0 loadingState, 1 toolbar, 2 view model.
        super(dataBindingComponent, view, 3, (SwipeRefreshLayout) bindings[1], (ToolbarBinding) bindings[2], (WebView) bindings[3]);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        boolean z = false;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseObservableViewModel baseViewModel = this.viewModel;
        // 21 is 16|4|1, so a new or changed view model or a loadingState change re-reads loading;
        // e.g. bit 1 alone gives 1 & 21 = 1, and the spinner is updated.
        if ((j & 21) != 0) {
            LiveData liveData = baseViewModel != null ? baseViewModel.loadingState : null;
            z = false;
            // Moves local field 0 onto the current model's LiveData, or unregisters it when the
            // model is null.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox gives false for a missing model or value, which stops the spinner.
            z = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        }
        if ((j & 21) != 0) {
            this.refreshLayout.setRefreshing(z);
        }
        // Bit 16 is set only by invalidateAll, so these resource strings are loaded once per full
        // rebind and not on data changes.
        if ((16 & j) != 0) {
            this.toolbar.setText(getRoot().getResources().getString(R.string.theme_white));
            this.toolbar.setFlag(Boolean.TRUE);
            this.toolbar.setHint(getRoot().getResources().getString(R.string.msg_event_title));
        }
        executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 16, which mask 21 also contains, so both the spinner and
            // the toolbar are refreshed.
            this.mDirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Maps local field ids to handlers (0 loadingState, 1 toolbar, 2 view model); each sets
        // its bit only for field id 0.
        if (i != 0) {
            if (i == 1) {
                return onChangeToolbar((ToolbarBinding) obj, i2);
            }
            if (i != 2) {
                return false;
            }
            return onChangeViewModel((SpecialViewModel) obj, i2);
        }
        return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData) obj, i2);
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModel(SpecialViewModel specialViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (41 == i) {
            Fragment fragment = (Fragment) obj;
            return true;
        }
        // 149 is the view model id, the same one passed to notifyPropertyChanged below.
        if (149 != i) {
            return false;
        }
        SpecialViewModel specialViewModel = (SpecialViewModel) obj;
        // Registers before storing so notifications from the new model mark bit 4 and later
        // rebinds re-read loadingState.
        updateRegistration(2, specialViewModel);
        this.viewModel = specialViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(149);
        requestRebind();
        return true;
    }
}
