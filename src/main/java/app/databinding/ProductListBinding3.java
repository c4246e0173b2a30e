/*
 * Keeps the home product list's swipe-refresh spinner in step with the view model's loadingState
 * LiveData. setViewModel registers and stores a ProductListViewModel and sets bit 0x4. A
 * loadingState change arrives through onFieldChange as bit 0x2. executeBindings takes a snapshot
 * of the bits and clears them. When loading, the view model or a full rebind is dirty, it re-reads
 * the value and sets the spinner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.BaseObservableViewModel;
import app.viewmodel.MainViewModel;
import app.data.viewmodel.ProductListViewModel;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.home.HomeFragment;

public class ProductListBinding3 extends HomeFragmentBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Dirty bits: 0x1 data, 0x2 loading state, 0x4 view model, 0x10 full rebind. Starting at -1
     * marks every bit dirty until invalidateAll() overwrites it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // rvProduct is found by id into slot 2. Slot 1, the SwipeRefreshLayout, and slot 0, the
        // root, are the bound views.
        VIEW_IDS.put(R.id.rvProduct, 2);
    }

    public ProductListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ProductListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed local field count, which matches onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (46 == variableId) {
            MainViewModel data = (MainViewModel) variable;
        } else if (41 == variableId) {
            HomeFragment fragment = (HomeFragment) variable;
        } else {
            // Ids 46 and 41 return true, but only 149 stores anything, through setViewModel. Any
            // other id returns false.
            if (149 != variableId) {
                return false;
            }
            setViewModel((ProductListViewModel) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(ProductListViewModel viewModel) {
        // Registering at local field 2 means a view-model notification with field id 0 sets bit
        // 0x4.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean loading = false;
        BaseObservableViewModel viewModel = this.viewModel;
        // 0x16 joins loading 0x2, view model 0x4 and full rebind 0x10, and leaves out the data bit
        // 0x1. Example: loadingState posts true, onFieldChange case 1 sets 0x2, and 0x2 & 0x16 is
        // non-zero, so the value is re-read and the spinner starts.
        long loadingFlags = dirtyFlags & 0x16L;
        if (loadingFlags != 0L) {
            LiveData loadingState;
            if (viewModel != null) {
                loadingState = viewModel.loadingState;
            } else {
                loadingState = null;
            }
            // Observing at local field 1 follows the current view model's loadingState. A null
            // view model or null value unboxes to false and stops the spinner.
            updateLiveDataRegistration(1, loadingState);
            loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
        }
        if (loadingFlags != 0L) {
            this.refreshLayout.setRefreshing(loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x10 replaces every earlier bit and is inside the loading mask,
            // so the next pass redraws the spinner.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 1 << n only for field id 0. Any other field id, or an index
        // outside 0 to 2, returns false.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MainViewModel data = (MainViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData loadingState = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                ProductListViewModel viewModel = (ProductListViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public void setFragment(HomeFragment fragment) {
    }

    @Override
    public void setData(MainViewModel data) {
    }
}
