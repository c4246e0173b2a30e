/*
 * Lays out a screen with an included home toolbar, a tab bar, a scroll view and a content
 * container, and pushes the title and host fragment of this binding down into the toolbar binding.
 * Dirty bits are 1 for the view model and 2 for the toolbar binding as observed fields, 4 for the
 * title, 8 for the host fragment and 16 for a full invalidate. executeBindings forwards only the
 * values whose bits are set, then runs the toolbar's own pending bindings. Invalidation, pending
 * checks and the lifecycle owner are all passed on to the toolbar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;

import app.account.viewmodel.FindIdViewModel;

public class MainTabsBinding extends TabbedScrollBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ToolbarHomeBinding toolbarBinding;

    static {
        // Six slots; the include at the root's index 0 places the toolbar layout's binding into
        // slot 1.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"view_toolbar_home"}, new int[] {1}, new int[] {R.layout.view_toolbar_home});
        // Views found by id rather than by tag: the divider at 2, the scroll view at 3, the tabs
        // at 4 and the container at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public MainTabsBinding(DataBindingComponent dataBindingComponentImpl, View viewImpl) {
        this(dataBindingComponentImpl, viewImpl, ViewDataBinding.mapBindings(dataBindingComponentImpl, viewImpl, 6, includes, sViewsWithIds));
    }

    // bindings: views and included bindings mapped once from the layout
    private MainTabsBinding(DataBindingComponent dataBindingComponentImpl, View viewImpl, Object[] bindings) {
        // Two observed fields: index 0 is the view model and index 1 the toolbar binding, matching
        // onFieldChange.
        super(dataBindingComponentImpl, viewImpl, 2, (ToolbarHomeBinding)bindings[1], (FrameLayout)bindings[5], (View)bindings[2], (ConstraintLayout)bindings[0], (ScrollView)bindings[3], (TabLayout)bindings[4]);
        this.toolbarBinding = header;
        mDirtyFlags = -1;
        // Makes the toolbar a child binding, so rebind requests from the toolbar are routed
        // through this binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        contentFrame.setTag(null);
        viewImpl.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner to observe its own LiveData.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (151 == variableId) {
            FindIdViewModel viewModel = (FindIdViewModel)value;
        }
        else if (139 == variableId) {
            this.setTitle((String)value);
        }
        else {
            if (41 != variableId) {
                return false;
            }
            // Variable 41 sets the host fragment inline with bit 8, in the same way setTitle uses
            // bit 4.
            this.hostFragment = (Fragment)value;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            this.notifyPropertyChanged(41);
            requestRebind();
        }
        return true;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(139);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        String title;
        Fragment hostFragment;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        title = this.title;
        hostFragment = this.hostFragment;
        final long n2 = mDirtyFlags & 0x14;
        // Mask 0x18 covers a new host fragment (8) and a full invalidate (16).
        if ((0x18 & mDirtyFlags) != 0x0L) {
            this.toolbarBinding.setFragment(hostFragment);
        }

        // Back and menu are switched on only during a full invalidate, since nothing else sets bit
        // 16.
        if ((mDirtyFlags & 0x10) != 0x0L) {
            this.toolbarBinding.setBack(true);
            this.toolbarBinding.setMenu(true);
        }

        // Example: after setTitle alone the flags are 4, so 4 & 0x14 passes while 4 & 0x18 and 4 &
        // 0x10 fail, and only the title is forwarded.
        if (n2 != 0x0L) {
            this.toolbarBinding.setTitle(title);
        }
        // Runs the toolbar's pending bindings now, so its views match the values set above in the
        // same pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A change waiting in the toolbar also counts as pending here.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // The toolbar is invalidated too, so both bindings refresh fully on the next pass.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        switch (n) {
            case 0: {
                return this.onChangeViewModel((FindIdViewModel)o, n2);
            }
            case 1: {
                return this.onChangeToolbarBinding((ToolbarHomeBinding)o, n2);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModel(FindIdViewModel viewModel, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarHomeBinding toolbarHomeBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
