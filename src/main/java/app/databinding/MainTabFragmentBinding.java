/*
 * Binds the main tab screen: a coordinator layout with an app bar, tabs, a pager, a floating
 * button and three included layouts, driven by fragment, launcher and view model variables. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock, pushes only the changed values into the included bindings, then
 * runs them. Lifecycle owner, invalidation and pending checks are forwarded to all three includes
 * so they stay in step with this binding.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.MainViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.home.MainTabFragment;

public class MainTabFragmentBinding extends MainTabBinding {
    /**
     * Ten slots: 0 to 2 are parent views that each hold an include, 3 to 5 the included bindings,
     * and 6 to 9 the views found through VIEW_IDS. Every index used in the constructor must agree
     * with these tables.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    public final CoordinatorBinding2 mboundView5;
    public final ConstraintLayout rootLayout;
    public final ImageUploadBinding imgUpload;
    public final FragmentItemBinding imgReview;

    static {
        INCLUDES.setIncludes(0, new String[]{"view_bottom_sheet_home_banner"}, new int[]{5}, new int[]{R.layout.view_bottom_sheet_home_banner});
        INCLUDES.setIncludes(1, new String[]{"view_toolbar_main"}, new int[]{3}, new int[]{R.layout.view_toolbar_main});
        INCLUDES.setIncludes(2, new String[]{"view_bottom_home_banner"}, new int[]{4}, new int[]{R.layout.view_bottom_home_banner});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tlHome, 6);
        VIEW_IDS.put(R.id.vpHome, 7);
        VIEW_IDS.put(R.id.fabTop, 8);
        VIEW_IDS.put(R.id.llBottom, 9);
    }

    public MainTabFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, INCLUDES, VIEW_IDS));
    }

    private MainTabFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match what mapBindings put in that slot. Slots 4 and 3 are the includes
        // declared for parents 2 and 1, and three local fields are reserved for onFieldChange.
        super(dataBindingComponent, view, 3, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (FloatingActionButton) bindings[8], (ImageUploadBinding) bindings[4], (LinearLayout) bindings[9], (TabLayout) bindings[6], (FragmentItemBinding) bindings[3], (ViewPager2) bindings[7]);
        this.imgUpload = uploadBinding;
        this.imgReview = itemBinding;
        this.mDirtyFlags = -1L;
        this.appBarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        ViewDataBinding bannerBinding = this.imgUpload;
        if (bannerBinding != null) {
            // attach the included layouts to this binding
            setContainedBinding(bannerBinding);
        }
        this.mboundView5 = (CoordinatorBinding2) bindings[5];
        if (this.mboundView5 != null) {
            setContainedBinding(this.mboundView5);
        }
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.imgReview;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainTabFragment mainTabFragment = this.fragment;
        ActivityResultLauncher<Intent> activityResultLauncher = this.launcher;
        MainViewModel mainViewModel = this.viewModel;
        // Bit 4 is the view model, 8 the fragment, 16 the launcher and 32 full invalidation, and
        // every mask contains 32. For example, setFragment sets 8: 8 & 40 is nonzero while 8 & 48
        // and 8 & 36 are zero, so only the two setFragment calls run. Bits 1 and 2 match no mask
        // and only lead to the includes being run.
        long fragmentChanged = dirtyFlags & 40;
        long launcherChanged = dirtyFlags & 48;
        if ((dirtyFlags & 36) != 0) {
            this.imgUpload.setCartInfo(mainViewModel);
        }
        if (launcherChanged != 0) {
            this.imgUpload.setPickerLauncher(activityResultLauncher);
        }
        if (fragmentChanged != 0) {
            this.imgUpload.setFragment(mainTabFragment);
            this.imgReview.setFragment(mainTabFragment);
        }
        // Runs the includes on every pass, so values just pushed into them and their own pending
        // changes are applied now rather than on a later frame.
        executeBindingsOn(this.imgReview);
        executeBindingsOn(this.imgUpload);
        executeBindingsOn(this.mboundView5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with unapplied changes makes the whole binding count as pending, not only
        // this binding's own bits.
        if (this.imgReview.hasPendingBindings()) {
            return true;
        }
        if (this.imgUpload.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough because it is part of every mask in executeBindings.
            // Invalidating the includes as well makes them redraw fully.
            this.mDirtyFlags = 32L;
        }
        this.imgReview.invalidateAll();
        this.imgUpload.invalidateAll();
        this.mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 and 1 are the includes and 2 is the view model registered in setViewModel.
        // Returning true tells the base class the change matters so a rebind follows.
        if (localFieldId == 0) {
            return onChangeImgReview((FragmentItemBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeImgUpload((ImageUploadBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModel((MainViewModel) object, fieldId);
    }

    private boolean onChangeImgReview(FragmentItemBinding fragmentItemBinding, int fieldId) {
        // Only fieldId 0 is handled; any other property id is ignored and reported as no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeImgUpload(ImageUploadBinding imageUploadBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModel(MainViewModel mainViewModel, int fieldId) {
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
        // Forwarding the owner lets the includes observe LiveData under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.imgReview.setLifecycleOwner(lifecycleOwner);
        this.imgUpload.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 41, 119 and 149 route to the three setters. Any other id returns false so the caller
        // learns the variable is not part of this layout.
        if (41 == variableId) {
            setFragment((MainTabFragment) variable);
        } else if (119 == variableId) {
            setLauncher((ActivityResultLauncher) variable);
        } else if (149 != variableId) {
            return false;
        } else {
            setViewModel((MainViewModel) variable);
        }
        return true;
    }

    @Override
    public void setFragment(MainTabFragment mainTabFragment) {
        this.fragment = mainTabFragment;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setLauncher(ActivityResultLauncher<Intent> activityResultLauncher) {
        this.launcher = activityResultLauncher;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public void setViewModel(MainViewModel mainViewModel) {
        // Moves observation from the previous view model to the new one at local field 2, so its
        // later property changes reach onFieldChange and set bit 4 again.
        updateRegistration(2, mainViewModel);
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }
}
