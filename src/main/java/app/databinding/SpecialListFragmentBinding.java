/*
 * Binds the special list screen: a refresh layout, recycler view, share icon, floating button and
 * an included home toolbar, driven by fragment, url and view model variables. Setters mark dirty
 * bits. executeBindings snapshots them under the lock, copies fragment and url into the toolbar,
 * fixes its back and menu flags on full invalidation, and mirrors the view model's loadingState
 * LiveData into the refresh spinner. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talverex.simsale.R;

import app.viewmodel.BaseObservableViewModel;
import app.data.viewmodel.SpecialViewModel;

public class SpecialListFragmentBinding extends RefreshListBinding {
    /**
     * Seven slots: 0 is the root holding the toolbar include at slot 2, 1 is the tagged refresh
     * layout, and 3 to 6 are the views found through VIEW_IDS.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ToolbarHomeBinding toolbar;

    static {
        INCLUDES.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{2}, new int[]{R.layout.view_toolbar_home});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivShare, 3);
        VIEW_IDS.put(R.id.divider, 4);
        VIEW_IDS.put(R.id.rvSpecial, 5);
        VIEW_IDS.put(R.id.fabTop, 6);
    }

    public SpecialListFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private SpecialListFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 3, (ToolbarHomeBinding) bindings[2], (View) bindings[4], (FloatingActionButton) bindings[6], (AppCompatImageView) bindings[3], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[1]);
        this.toolbar = toolbarBinding;
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            // attach the included toolbar to this binding
            setContainedBinding(viewDataBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        LiveData<Boolean> liveData;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Fragment fragment = this.fragment;
        String url = this.url;
        BaseObservableViewModel viewModel = this.viewModel;
        boolean refreshing = false;
        // Bit 1 is loadingState, 4 the view model, 8 the fragment, 16 the url and 32 full
        // invalidation. For example, a loadingState change sets 1: 1 & 37 is nonzero while 1 & 40
        // and 1 & 48 are zero, so only the spinner updates. Bit 2, a toolbar change, matches no
        // mask.
        long fragmentChanged = dirtyFlags & 40;
        long urlChanged = 48 & dirtyFlags;
        long loadingChanged = dirtyFlags & 37;
        if (loadingChanged != 0) {
            if (viewModel != null) {
                liveData = viewModel.loadingState;
            } else {
                liveData = null;
            }
            // Re-registering at local field 0 drops any previous LiveData and observes the current
            // one. With no view model nothing is observed and refreshing stays false.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                refreshing = ViewDataBinding.safeUnbox(liveData.getValue());
            }
        }
        if (fragmentChanged != 0) {
            this.toolbar.setFragment(fragment);
        }
        // The toolbar's back-hidden, menu-shown setup never changes, so it is applied only when
        // bit 32 is present.
        if ((dirtyFlags & 32) != 0) {
            this.toolbar.setBack(false);
            this.toolbar.setMenu(true);
        }
        if (urlChanged != 0) {
            this.toolbar.setTitle(url);
        }
        if (loadingChanged != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // Runs the toolbar binding so the values just set on it are applied in this same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of all three masks, so a full invalidation pushes every value.
            this.mDirtyFlags = 32L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loadingState LiveData, 1 the toolbar and 2 the view model
        // registered in setViewModel.
        if (localFieldId == 0) {
            return onChangeViewModelLoadingState((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeToolbar((ToolbarHomeBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModel((SpecialViewModel) object, fieldId);
    }

    private boolean onChangeViewModelLoadingState(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarHomeBinding toolbarHomeBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModel(SpecialViewModel specialViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 41, 139 and 149 map to the three setters; anything else returns false.
        if (41 == variableId) {
            setFragment((Fragment) variable);
        } else if (139 == variableId) {
            setUrl((String) variable);
        } else if (149 != variableId) {
            return false;
        } else {
            setViewModel((SpecialViewModel) variable);
        }
        return true;
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public void setViewModel(SpecialViewModel specialViewModel) {
        // Observes the new view model at local field 2 in place of the old one. Bit 4 then also
        // re-reads loadingState through mask 37.
        updateRegistration(2, specialViewModel);
        this.viewModel = specialViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }
}
