/*
 * Binds a promotion list screen: a RecyclerView plus a SwipeRefreshLayout whose refreshing state
 * follows the loadingState LiveData of the bound ProductListViewModel. setViewModel observes the
 * view model as local field 1, and executeBindings observes its loadingState as local field 0.
 * onFieldChange turns a change on either into a dirty bit that triggers the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.BaseObservableViewModel;
import app.data.viewmodel.ProductListViewModel;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.home.HomePromotionFragment;

public class HomePromotionBinding2 
        extends HomePromotionBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rvPromotion is found by id and placed in slot 2, while the root (slot 0) and the swipe
        // layout (slot 1) are found by binding tags.
        sViewsWithIds.put(R.id.rvPromotion, 2);
    }


    public final ConstraintLayout mRoot;

    /**
     * Pending bits are 1 for loadingState, 2 for the view model and 8 for a full refresh. The
     * value stays -1 until the constructor's invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1L;

    public HomePromotionBinding2(DataBindingComponent cartBindings,
                                 View view) {
        this(cartBindings, view,
                ViewDataBinding.mapBindings(cartBindings, view, 3, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings, indexed by their binding position.
    private HomePromotionBinding2(DataBindingComponent cartBindings,
                                  View view, Object[] bindings) {
        // There are two observable local fields: 0 for loadingState and 1 for the view model.
        super(cartBindings, view, 2,
                (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        super.swipeRefresh.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }

        BaseObservableViewModel baseObservableViewModel = super.viewModel;
        // 11 covers loadingState (1), view model (2) and full refresh (8). For example, after
        // setViewModel the mask is non-zero, so the new model's loadingState is registered and its
        // value is pushed to the spinner. A null model or a null value gives false.
        long loadingDirty = dirtyFlags & 11L;
        boolean refreshing = false;
        if (loadingDirty != 0L) {
            LiveData viewLoadingState = baseObservableViewModel != null ? baseObservableViewModel.loadingState : null;
            // Registering replaces whatever LiveData held local id 0 before, so a replaced view
            // model no longer drives the spinner.
            updateLiveDataRegistration(0, viewLoadingState);
            Boolean loadingStateValue = null;
            if (viewLoadingState != null)
                loadingStateValue = (Boolean) viewLoadingState.getValue();
            refreshing = ViewDataBinding.safeUnbox(loadingStateValue);
        }

        if ((dirtyFlags & 11L) != 0L) {
            // Uses the same 11 mask as above, so the spinner is only touched when its value was
            // recomputed.
            super.swipeRefresh.setRefreshing(refreshing);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding, so only this binding's own bits count.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole object, marks the binding dirty. Any other field id, or a
        // local id other than 0 or 1, returns false.
        boolean changed = true;
        if (localFieldId != 0) {
            if (localFieldId != 1)
                return false;

            ProductListViewModel listViewModel = (ProductListViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags = mDirtyFlags | 2L;
                    return changed;
                }
            }

            return false;
        }

        MutableLiveData mutableLiveData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 1L;
                return changed;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (41 == variableId) {
            HomePromotionFragment fragment = (HomePromotionFragment) value;
        } else if (149 == variableId) {
            setViewModel((ProductListViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(ProductListViewModel viewModel) {
        // Observing the view model lets a whole-object change set bit 2 and recompute the loading
        // binding.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 2L;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public void setFragment(HomePromotionFragment fragment) {
    }

}
