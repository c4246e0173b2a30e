/*
 * Binds a list screen made of a RecyclerView, a SwipeRefreshLayout and an emptyView TextView,
 * driven by two LiveData<Boolean> fields of a view model. loadingState drives the refresh spinner,
 * and isRefreshing drives the emptyView's visibility through PriceBindings.setVisibleOrGone. The
 * view model and each LiveData occupy local field slots 0 to 2. A change in any of them calls
 * onFieldChange, sets a bit and schedules executeBindings, which rereads only the LiveData whose
 * mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.ProductListViewModel;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.home.HomeTodayFragment;

public class ProductListBinding2 extends HomeTodayBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 is a new loadingState value, 0x2 a new isRefreshing value, 0x4 the view model and
     * 0x20 a full invalidation.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the RecyclerView is an id-only view. Slots 0 to 2 (root, refresh layout, emptyView)
        // are bound views whose tags are cleared below.
        sViewsWithIds.put(R.id.rvProduct, 3);
    }


    public ProductListBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProductListBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 is loadingState, 1 isRefreshing and 2 the view model,
        // matching the cases in onFieldChange.
        super(dataBindingComponent, root, 3
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[2]
        );


        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            // accepted but not bound in this layout
            HomeTodayFragment fragment = (HomeTodayFragment) variable;
        } else if (149 == variableId) {
            setViewModel((ProductListViewModel) variable);
        } else if (64 == variableId) {
            // accepted but not bound in this layout
            Boolean isSearchRequested = (Boolean) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(HomeTodayFragment fragment) {
    }

    @Override
    public void setViewModel(ProductListViewModel viewModel) {
        // Observes the view model in slot 2 and replaces any earlier registration. Passing null
        // stops observing that slot.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LiveData<Boolean> s1ViewModelL = null;
        LiveData<Boolean> s1ViewModelIsRefreshing = null;
        boolean viewModelLoadingState = false;
        boolean viewModelIsRefreshing = false;
        ProductListViewModel viewModel = this.viewModel;

        // 0x27 is the union of the two inner masks. 0x25 matches loadingState, the view model or a
        // full invalidation, and 0x26 matches isRefreshing, the view model or a full invalidation.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    s1ViewModelL = viewModel.loadingState;
                }
                // Moves slot 0 onto the current view model's LiveData, so a replaced view model's
                // old LiveData no longer triggers rebinds. With null, the slot is cleared.
                // LiveData values are observed only once a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, s1ViewModelL);


                // safeUnbox turns a missing view model, a null LiveData or an unset value into
                // false, which leaves the spinner hidden.
                viewModelLoadingState = safeUnbox(s1ViewModelL != null ? s1ViewModelL.getValue() : null);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    s1ViewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Same re-registration as above, for the isRefreshing LiveData in slot 1.
                updateLiveDataRegistration(1, s1ViewModelIsRefreshing);


                viewModelIsRefreshing = safeUnbox(s1ViewModelIsRefreshing != null ? s1ViewModelIsRefreshing.getValue() : null);
            }
        }
        // Example: when loadingState emits true, onFieldChange(0, ...) sets 0x1. Because 0x1 &
        // 0x25 is non-zero, setRefreshing(true) runs, while 0x1 & 0x26 is zero and the emptyView
        // is untouched.
        if ((dirtyFlags & 0x25L) != 0) {

            this.refreshLayout.setRefreshing(viewModelLoadingState);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // With no view model or no value, false is passed to setVisibleOrGone.
            PriceBindings.setVisibleOrGone(this.emptyView, viewModelIsRefreshing);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask, so this one bit makes both views rebind and both
            // LiveData re-register.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModel((ProductListViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData ViewModelLoadingState, int fieldId) {
        // fieldId 0 from a LiveData slot means it emitted a new value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change to the view model sets 0x4, which rereads both LiveData fields in case
     * either was replaced.
     */
    private boolean onChangeViewModel(ProductListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the binding already attached to the view through its root tag, or creates one.
     */
    public static ProductListBinding2 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
