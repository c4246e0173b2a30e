/*
 * Binds a pull-to-refresh product list screen to a ProductListViewModel, and only its loadingState
 * reaches a view. setViewModel registers the view model and marks bit 0x2. executeBindings then
 * re-registers the view model's loadingState LiveData as local field 0 and copies its value into
 * the refresh spinner. Any later value posted to loadingState sets bit 0x1 and repeats that copy.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.BaseObservableViewModel;
import app.data.viewmodel.ProductListViewModel;

import com.talverex.simsale.BR;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.home.HomeSpecialFragment;

public class HomeSpecialBinding extends HomeSpecialFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
    public final SwipeRefreshLayout pullToRefresh;
    static {
        // Slots: 0 the root layout, 1 the refresh layout found by its binding tag, 2 the divider,
        // 3 the product list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talverex.simsale.R.id.divider, 2);
        sViewsWithIds.put(com.talverex.simsale.R.id.rvProduct, 3);
    }
    public final ConstraintLayout mboundView0;

    public HomeSpecialBinding(DataBindingComponent bindingComponent, View root) {
        // null is passed for the included layouts because this layout includes none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeSpecialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 the loadingState LiveData, 1 the view model.
        super(bindingComponent, root, 2
                , (View) bindings[2]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // refreshLayout is the SwipeRefreshLayout from slot 1 passed to the superclass;
        // pullToRefresh keeps a second reference to the same view.
        this.pullToRefresh = refreshLayout;
        this.mboundView0.setTag(null);
        this.pullToRefresh.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit and sits inside the 0xb mask in executeBindings, so a
            // full rebind always refreshes the spinner.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            HomeSpecialFragment fragment = (HomeSpecialFragment) variable;
        }
        else if (149 == variableId) {
            // Id 149 is the only variable forwarded to a setter; any id other than 41 and 149
            // returns false.
            setViewModel((ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductListViewModel viewModel) {
        // Registering as local field 1 drops the observer on any previous view model and watches
        // the new one.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((ProductListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData ViewModelLoadingState, int fieldId) {
        // A new loadingState value arrives here and sets 0x1, so the next pass reads the value
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ProductListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseObservableViewModel viewModel = mViewModel;
        // 0xb is loading 0x1, view model 0x2 and full 0x8; for example, loadingState posting true
        // sets 0x1, loadingDirty becomes 0x1 and the spinner turns on.
        long loadingDirty = dirtyFlags & 0xbL;
        boolean viewModelLoadingStateGetValue = false;

        if (loadingDirty != 0) {
            LiveData<Boolean> viewModelLoadingState;
            if (viewModel != null) {
                viewModelLoadingState = viewModel.loadingState;
            } else {
                viewModelLoadingState = null;
            }
            // Observing the current view model's loadingState here, rather than once at setup,
            // keeps the observer on the right LiveData after the view model is swapped.
            updateLiveDataRegistration(0, viewModelLoadingState);
            // safeUnbox turns a missing view model or an unset value into false, so the spinner is
            // hidden in those cases.
            viewModelLoadingStateGetValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
        }
        if (loadingDirty != 0) {
            this.pullToRefresh.setRefreshing(viewModelLoadingStateGetValue);
        }
    }

    @Override
    public void setFragment(HomeSpecialFragment fragment) {}

    // dirty flags: 0x1 loading state, 0x2 view model, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
