/*
 * Binds a pull-to-refresh list screen with an included home-toolbar layout, a divider and a
 * RecyclerView. The view model's loadingState LiveData drives the refresh spinner, and a swipe
 * posts true to the view model's refreshRequest. The fragment variable goes to the toolbar, and
 * the text variable becomes its title. Local slots 0 to 2 observe the toolbar binding, the view
 * model and loadingState. Their changes set bits and schedule executeBindings, which runs only the
 * setters whose mask matches and then flushes the included toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.generated.callback.RefreshListener;
import app.support.viewmodel.ServiceTermsViewModel;
import com.talverex.simsale.R;

public class TermsBinding extends ProductListBinding implements RefreshListener.RefreshHandler {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * RefreshListener with id 1 that forwards swipes to onRefresh. It is attached to the refresh
     * layout only on a full invalidation.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Bits: 0x1 is the toolbar binding, 0x2 the view model, 0x4 a new loadingState value, 0x8 the
     * fragment, 0x20 the text and 0x40 a full invalidation.
     */
    public long mDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the refresh layout, 2 the included toolbar placed under the
        // root, 3 the divider and 4 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{2}, new int[]{R.layout.view_toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.rvTerms, 4);
    }


    public TermsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TermsBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the three cases in onFieldChange.
        super(dataBindingComponent, root, 3
                , (ToolbarHomeBinding) bindings[2]
                , (View) bindings[3]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[1]
        );

        // Routes the included toolbar's rebind requests through this binding, which flushes it at
        // the end of executeBindings.
        setContainedBinding(this.toolbar);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.refreshListener = new RefreshListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passing the owner down lets LiveData bound inside the toolbar be observed.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            this.fragment = (Fragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        } else if (15 == variableId) {
            // accepted but not bound in this layout
            String value = (String) variable;
        } else if (151 == variableId) {
            ServiceTermsViewModel viewModel = (ServiceTermsViewModel) variable;
            // Observes the view model in slot 1, so a whole-object change sets 0x2 and
            // loadingState is read again.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
        } else if (139 == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(java.lang.String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public final void onRefresh(int lastRefresh) {
        ServiceTermsViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {

            // postValue hands the value to the main thread, so observers may see it after this
            // returns. A null view model makes the swipe a no-op.
            viewModel.refreshRequest.postValue(Boolean.TRUE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Fragment fragment = this.fragment;
        ServiceTermsViewModel viewModel = this.viewModel;
        java.lang.String text = this.text;
        LiveData<Boolean> s2ViewModelLoadingState = null;
        boolean viewModelLoadingState = false;

        // 0x46 matches the view model (0x2), loadingState (0x4) or a full invalidation (0x40). A
        // fragment or text change alone skips this read.
        if ((dirtyFlags & 0x46L) != 0) {
            if (viewModel != null) {
                // read viewModel.loadingState
                s2ViewModelLoadingState = viewModel.loadingState;
            }
            // Moves slot 2 onto the current view model's LiveData, or clears the slot when there
            // is none.
            updateLiveDataRegistration(2, s2ViewModelLoadingState);


            // Unset values and a missing view model count as false, which hides the spinner.
            viewModelLoadingState = safeUnbox(s2ViewModelLoadingState != null ? s2ViewModelLoadingState.getValue() : null);
        }
        // 0x48 matches a fragment change (0x8) or a full invalidation.
        if ((dirtyFlags & 0x48L) != 0) {


            this.toolbar.setFragment(fragment);
        }
        // Fixed settings, done once per full invalidation. The refresh listener can stay attached
        // because onRefresh reads the view model when the swipe happens.
        if ((dirtyFlags & 0x40L) != 0) {


            this.toolbar.setBack(false);
            this.toolbar.setMenu(true);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        // Example: setText("T") sets 0x20, 0x20 & 0x60 is non-zero, and only setTitle("T") runs
        // before the toolbar is flushed.
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbar.setTitle(text);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.refreshLayout.setRefreshing(viewModelLoadingState);
        }

        // runs the included binding's pending bindings
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every mask, so this one bit replays all setters.
            mDirtyFlags = 0x40L;
        }
        // The child is invalidated as well, so its next flush rebinds all of its own views.
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ToolbarHomeBinding) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((ServiceTermsViewModel) object, fieldId);
            }
            case 2: {
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarHomeBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ServiceTermsViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x2, which falls under mask 0x46 and rereads loadingState.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData ViewModelLoadingState, int fieldId) {
        // Fires when loadingState emits a new value. Bit 0x4 makes the next pass call
        // setRefreshing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
