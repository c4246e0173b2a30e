/*
 * Binds a replay list screen: the view model's loadingState LiveData drives the SwipeRefreshLayout
 * spinner, and the included layout held as emptyView gets a fixed text, hint and flag. Three
 * observed local fields feed onFieldChange (0 loadingState, 1 emptyView, 2 view model), and each
 * marks its own dirty bit. executeBindings applies what the bits select and then runs the
 * include's own pending work. setLifecycleOwner, invalidateAll and hasPendingBindings all forward
 * to emptyView, so the include stays in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.viewmodel.BaseObservableViewModel;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.commerce.LiveReplayFragment;

public class LiveReplayBinding3 extends LiveReplayBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five bound views; the root (index 0) includes view_toolbar, whose binding lands at index
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {com.talverex.simsale.R.layout.view_toolbar});
        // Views found only by id: the RecyclerView at index 3 and the divider at index 4. They are
        // handed to the base class without clearing any tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talverex.simsale.R.id.rvLive, 3);
        sViewsWithIds.put(com.talverex.simsale.R.id.vDivider, 4);
    }
    /**
     * Bits: 0x1 loadingState value, 0x2 emptyView, 0x4 view model, 0x10 full refresh; every bit is
     * set until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LiveReplayBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveReplayBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (app.databinding.ToolbarBinding) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Registers the include, so that its changes reach onChangeEmptyView as local field 1.
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too; otherwise it would keep its old values after a full
        // refresh.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 41 goes to setFragment, which keeps nothing; id 149 is the view model; any other
            // id returns false.
            if (41 == variableId) {
                setFragment((com.talverex.simsale.ui.fragment.commerce.LiveReplayFragment) variable);
            }
            else if (149 == variableId) {
                setViewModel((app.data.viewmodel.ReplayListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(app.data.viewmodel.ReplayListViewModel ViewModel) {
        // Observes the new view model as local field 2 in place of any previous one, so its change
        // notifications set 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the owner as well; without one, its LiveData bindings are not
        // observed.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmptyView((app.databinding.SimpleTextBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((app.data.viewmodel.ReplayListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        // Only field id 0, the notification that all properties changed, marks the bit; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(app.databinding.SimpleTextBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.data.viewmodel.ReplayListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean viewModelLoadingStateGetValue = false;

        // Mask 0x15 means loadingState changed, view model changed or full refresh.
        if ((dirtyFlags & 0x15L) != 0) {
            LiveData viewModelLoadingState = null;
            if (viewModel != null) {
                viewModelLoadingState = viewModel.loadingState;
            }
            // Moves the LiveData observer to the current view model's loadingState, or drops it
            // when there is none, so later values set 0x1.
            updateLiveDataRegistration(0, viewModelLoadingState);
            // safeUnbox turns null into false. For example, with no view model, or a LiveData that
            // holds no value yet, the spinner is turned off.
            viewModelLoadingStateGetValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (java.lang.Boolean) viewModelLoadingState.getValue() : null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingStateGetValue);
        }
        // Text, hint and flag are constants, so they are applied only on full refresh (0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            this.emptyView.setText(getRoot().getResources().getString(R.string.theme_white));
            this.emptyView.setHint(getRoot().getResources().getString(R.string.title_live_replay));
            this.emptyView.setFlag(Boolean.FALSE);
        }
        // Runs after this binding's own updates, so the include applies the values just set in the
        // same pass.
        executeBindingsOn(emptyView);
    }

    /**
     * Empty body: the fragment passed as variable id 41 is neither stored nor bound.
     */
    @Override
    public void setFragment(LiveReplayFragment Fragment) {
    }

    public static LiveReplayBinding3 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
