/*
 * Binds the home best-products list to a ProductListViewModel by observing its loadingState and
 * isRefreshing LiveData. loadingState drives the swipe-refresh spinner, and isRefreshing decides
 * whether the empty text or the list is shown. Setters and change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears the bits, re-registers
 * whichever LiveData it reads, and updates just the affected views. The fragment variable is
 * accepted through setVariable and setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.ProductListViewModel;
import app.ui.holder.PriceBindings;

import com.talverex.simsale.ui.fragment.home.HomeBestFragment;

public class HomeBestBinding extends HomeBestFragmentBinding {

    /**
     * Bit 0x1 is loadingState, 0x2 isRefreshing, 0x4 the view model and 0x10 a full rebind. The
     * initial all-ones value keeps the binding dirty until the first pass.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final TextView emptyText;

    public HomeBestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, with no included layouts and no id map, so every slot comes from the
        // layout's own binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped from the layout
    private HomeBestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[3];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root so DataBindingUtil can find this instance from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long __dataBindingWorkaround;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        java.lang.Boolean viewModelLoadingStateJavaLangObjectNull = false;
        java.lang.Boolean viewModelIsRefreshingJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a change that arrives mid-pass
            // for the next pass.
            __dataBindingWorkaround = dirtyFlags;
            dirtyFlags = 0;
        }
        ProductListViewModel viewModel = this.viewModel;
        // Mask 0x17 is the union of the two inner masks, so the view model is read only when at
        // least one of its LiveData values is needed.
        if ((0x17L & __dataBindingWorkaround) != 0) {

                // Mask 0x15 matches loadingState (0x1), the view model (0x4) or a full rebind
                // (0x10).
                if ((0x15L & __dataBindingWorkaround) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    // Called even with null, so swapping or clearing the view model drops the
                    // observer on the old LiveData and attaches one to the new. A later value
                    // change arrives as onFieldChange slot 0 and sets 0x1.
                    updateLiveDataRegistration(0, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateJavaLangObjectNull = viewModelLoadingState.getValue();
                    }
                }
                // Mask 0x16 matches isRefreshing (0x2), the view model (0x4) or a full rebind.
                if ((0x16L & __dataBindingWorkaround) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    // Slot 1 gets the same re-registration, so changes to isRefreshing arrive as
                    // onFieldChange slot 1 and set 0x2.
                    updateLiveDataRegistration(1, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingJavaLangObjectNull = viewModelIsRefreshing.getValue();
                    }
            }
        }
        if ((0x16L & __dataBindingWorkaround) != 0) {

                // safeUnbox turns a null or unset value into false. With isRefreshing null or
                // false, emptyText is gone and the list is visible; with true it is the reverse.
                PriceBindings.setVisibleOrGone(this.emptyText, ViewDataBinding.safeUnbox(viewModelIsRefreshingJavaLangObjectNull));
                PriceBindings.setVisibleOrGone(this.recyclerView, ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsRefreshingJavaLangObjectNull)));
        }
        if ((0x15L & __dataBindingWorkaround) != 0) {

                // A null view model or an unset loadingState also unboxes to false, which stops
                // the spinner.
                this.refreshLayout.setRefreshing(ViewDataBinding.safeUnbox(viewModelLoadingStateJavaLangObjectNull));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10 because that bit alone matches every mask in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModel((ProductListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData ViewModelLoadingState, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ProductListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(HomeBestFragment fragment) {
    }

    @Override
    public void setViewModel(ProductListViewModel viewModel) {
        // Registers the model in slot 2 before storing it. A change the model reports then sets
        // 0x4, which rereads both LiveData fields.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 41 goes to setFragment and 149 to setViewModel. Any other id returns false.
        if (41 == variableId) {
            setFragment((HomeBestFragment) variable);
        }
        else if (149 == variableId) {
            setViewModel((ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
