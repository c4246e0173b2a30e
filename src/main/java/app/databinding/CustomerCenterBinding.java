/*
 * Binds the customer center screen: an included home toolbar, a progress bar, a divider, a scroll
 * view and a recycler view, all found in one pass over the inflated layout. The setters for the
 * fragment, the CsMainViewModel and the title store the value, set a bit in mDirtyFlags and
 * request a rebind. Changes to the view model and its loading LiveData set bits through
 * onFieldChange. executeBindings then reads and clears the flags under the lock, pushes only the
 * changed values into the toolbar binding and the progress bar, and finishes with the toolbar's
 * own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.support.viewmodel.CsMainViewModel;
import com.talverex.simsale.R;

public class CustomerCenterBinding extends ListLoadingBinding {
    /**
     * Marks the root at index 0 as holding the toolbar include, which lands at index 2 of the
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have no binding expressions to their slots in the bindings array: 3 is the
     * divider, 4 the scroll view and 5 the recycler view. The root is 0 and the progress bar is 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Bit set of pending work: 1 is the loading LiveData, 2 the toolbar binding, 4 the view model,
     * 8 the fragment, 16 the title and 32 a full rebind. It is read and reset together under the
     * binding's lock.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{2}, new int[]{R.layout.view_toolbar_home});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 3);
        sViewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 4);
        sViewsWithIds.put(R.id.rvCustomerCenter, 5);
    }

    public CustomerCenterBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns six slots, which the private
        // constructor casts to the expected view types.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private CustomerCenterBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observed fields: the loading LiveData (0), the toolbar binding
        // (1) and the view model (2), matching the ids that onFieldChange handles.
        super(dataBindingComponent, view, 3, (ToolbarHomeBinding) bindings[2], (View) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[5], (ScrollView) bindings[4]);
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.headerLayout;
        if (viewDataBinding != null) {
            // Links the included toolbar binding to this one, so the toolbar's rebind requests go
            // through this binding.
            setContainedBinding(viewDataBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags the layout used for view lookup, now that the views are bound.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes LiveData through its own binding, so it needs the same lifecycle
        // owner.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // The ids are binding variable ids: 41 is the fragment, 151 the view model and 139 the
        // title. Returning false tells the caller this layout has no such variable.
        if (41 == i) {
            this.fragment = (Fragment) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(41);
            requestRebind();
            return true;
        } else if (151 == i) {
            // Registering the view model as field 2 makes its later changes reach
            // onChangeViewModel and set bit 4.
            updateRegistration(2, (CsMainViewModel) obj);
            this.viewModel = (CsMainViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(151);
            requestRebind();
            return true;
        } else if (139 != i) {
            return false;
        } else {
            setTitle((String) obj);
            return true;
        }
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        LiveData liveData;
        int i;
        long j;
        long j2;
        synchronized (this) {
            // Taking and clearing the flags in one synchronized step means a change that arrives
            // during the pass sets fresh bits and triggers another rebind, instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Fragment fragment2 = this.fragment;
        CsMainViewModel csMainViewModel = this.viewModel;
        String str = this.title;
        // 37 is 32|4|1, so progress bar visibility is recomputed on a full rebind, a new view
        // model or a loading change. Example: loading posts true, bit 1 is set and j is 1, so this
        // branch reads true and i becomes 0 (VISIBLE).
        if ((j & 37) != 0) {
            if (csMainViewModel != null) {
                liveData = csMainViewModel.loading;
            } else {
                liveData = null;
            }
            // Re-targets observation field 0 to the current loading LiveData, or drops it when the
            // view model is null.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a null value or a missing LiveData into false, so the bar stays
            // hidden (8, GONE) until loading is true.
            boolean z = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if ((j & 37) != 0) {
                if (z) {
                    j2 = 128;
                } else {
                    j2 = 64;
                }
                j |= j2;
            }
            if (z) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            // Placeholder value: when no bit of 37 is set, the progress bar is left unchanged
            // below.
            i = 0;
        }
        // 40 is 32|8, so the fragment is pushed to the toolbar on a full rebind or after
        // setFragment.
        if ((40 & j) != 0) {
            this.headerLayout.setFragment(fragment2);
        }
        // These fixed toolbar flags are sent only on a full rebind (bit 32): back is false and
        // menu is true.
        if ((32 & j) != 0) {
            this.headerLayout.setBack(Boolean.FALSE);
            this.headerLayout.setMenu(Boolean.TRUE);
        }
        // 48 is 32|16; its bits are set by setTitle or by a full rebind.
        if ((48 & j) != 0) {
            this.headerLayout.setTitle(str);
        }
        if ((37 & j) != 0) {
            this.progressBar.setVisibility(i);
        }
        // Runs the toolbar's pending bindings now, after its variables have been updated above.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts.
        return this.headerLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone selects every branch of
            // executeBindings. The toolbar is invalidated too, since its bindings run from here.
            this.mDirtyFlags = 32;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Routes by observed field id. Only property id 0 (the whole object changed) sets a bit,
        // and returning true asks for a rebind.
        if (i == 0) {
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeHeaderLayout((ToolbarHomeBinding) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModel((CsMainViewModel) obj, i2);
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeaderLayout(ToolbarHomeBinding toolbarHomeBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModel(CsMainViewModel csMainViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
