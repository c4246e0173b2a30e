/*
 * Binds a home web screen whose SwipeRefreshLayout follows the view model's loadingState LiveData.
 * setViewModel registers the view model and sets a dirty bit, onFieldChange sets bits for observed
 * changes, and executeBindings reads loadingState and sets the refreshing indicator. There are no
 * included layouts, so pending state is just this binding's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.BaseObservableViewModel;
import app.data.viewmodel.ProductListViewModel;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.home.HomeWebFragment;

public class HomeWebBinding2 extends HomeWebBinding {

    /**
     * Slots: 0 root ConstraintLayout, 1 SwipeRefreshLayout, 2 NestedScrollView, 3 WebView; only
     * the last two are found by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout clRoot;

    // Bit flags of the bindings that still need to be executed.
    public long mDirtyFlags;
    public final SwipeRefreshLayout swipe;

    static {
        sViewsWithIds.put(R.id.svHome, 2);
        sViewsWithIds.put(R.id.wvHome, 3);
    }

    public HomeWebBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeWebBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the loadingState LiveData and 1 the view model.
        super(bindingComponent, root, 2, (SwipeRefreshLayout) bindings[1],
                (NestedScrollView) bindings[2], (WebView) bindings[3]);
        this.swipe = refreshLayout;
        // All bits stay set until invalidateAll replaces them with 0x8.
        this.mDirtyFlags = -1;
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.swipe.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFragment(HomeWebFragment fragment) {
    }

    @Override
    public void setViewModel(ProductListViewModel viewModel) {
        // Observing the view model as field 1 lets its changes set bit 0x2 through onFieldChange.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public boolean setVariable(int imageIdx, Object liveObj) {
        // Id 149 is routed to setViewModel, and 41 also returns true; other ids return false.
        if (41 == imageIdx) {
            HomeWebFragment fragment = (HomeWebFragment) liveObj;
        } else {
            if (149 != imageIdx) {
                return false;
            }
            setViewModel((ProductListViewModel) liveObj);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseObservableViewModel viewModel = this.mViewModel;
        long j = dirtyFlags & 0xbL;
        boolean viewModelIsLoading = false;
        if (j != 0) {
            LiveData livedataIsLoading;
            if (viewModel != null) {
                livedataIsLoading = viewModel.loadingState;
            } else {
                livedataIsLoading = null;
            }
            // A null view model passes null here and drops the earlier LiveData observation. A
            // null LiveData or null value unboxes to false, which turns refreshing off.
            updateLiveDataRegistration(0, livedataIsLoading);
            viewModelIsLoading = ViewDataBinding.safeUnbox(
                    livedataIsLoading != null ? (Boolean) livedataIsLoading.getValue() : null);
        }
        if (j != 0) {
            this.swipe.setRefreshing(viewModelIsLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8, which lies inside the 0xb mask used by executeBindings.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int imageIdx, Object liveObj, int fieldIdx) {
        boolean result = false;
        if (imageIdx != 0) {
            if (imageIdx != 1) {
                return false;
            }
            ProductListViewModel viewModel = (ProductListViewModel) liveObj;
            if (fieldIdx == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    result = true;
                }
            }
            return result;
        }
        MutableLiveData loadingState = (MutableLiveData) liveObj;
        if (fieldIdx == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }
}
