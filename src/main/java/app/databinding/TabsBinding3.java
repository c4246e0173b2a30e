/*
 * Binds a tabbed screen: an included home toolbar, a divider, a scroll view, a TabLayout and a
 * FrameLayout container under a constraint root. The title and fragment setters store their value,
 * set a bit and request a rebind. executeBindings reads and clears the flags, passes only the
 * changed values into the toolbar binding, and then runs the toolbar's bindings. The
 * CancelOrderViewModel variable id is accepted without being stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import app.account.viewmodel.CancelOrderViewModel;
import com.talverex.simsale.R;

public class TabsBinding3 extends TabbedFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 is the view model field, 2 the toolbar binding, 4 the title, 8 the fragment and 16 a
     * full rebind.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The root at index 0 includes the toolbar layout, which is placed at index 1.
        includedLayouts.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{1}, new int[]{R.layout.view_toolbar_home});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 2);
        sViewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public TabsBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private TabsBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots: 0 is the root, 1 the toolbar, 2 the divider, 3 the scroll view, 4 the tabs and 5
        // the container. The 2 observed fields match the ids in onFieldChange.
        super(dataBindingComponent, view, 2, (ToolbarHomeBinding) bindings[1], (FrameLayout) bindings[5], (View) bindings[2], (ConstraintLayout) bindings[0], (ScrollView) bindings[3], (TabLayout) bindings[4]);
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.headerLayout;
        if (viewDataBinding != null) {
            // Attaches the toolbar binding, so its rebind requests go through this binding.
            setContainedBinding(viewDataBinding);
        }
        this.contentLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData with the same owner.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 151 is accepted but not kept, 139 is the title and 41 the fragment; any other id
        // returns false.
        if (151 == i) {
            CancelOrderViewModel cancelOrderViewModel = (CancelOrderViewModel) obj;
            return true;
        }
        if (139 == i) {
            setTitle((String) obj);
            return true;
        } else if (41 != i) {
            return false;
        } else {
            this.fragment = (Fragment) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(41);
            requestRebind();
            return true;
        }
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.title;
        Fragment fragment = this.fragment;
        // 24 is 16|8, so the fragment is sent on a full rebind or after a fragment change.
        if ((24 & j) != 0) {
            this.headerLayout.setFragment(fragment);
        }
        // Sent only on a full rebind, with back and menu both true, whereas the customer center
        // screen passes back false.
        if ((j & 16) != 0) {
            this.headerLayout.setBack(Boolean.TRUE);
            this.headerLayout.setMenu(Boolean.TRUE);
        }
        // 20 is 16|4. Example: setTitle sets bit 4 and j is 4, so of the three checks only this
        // one passes and just the title is sent.
        if ((j & 20) != 0) {
            this.headerLayout.setTitle(str);
        }
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.headerLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces any pending bits, and 16 alone selects every branch. The
            // toolbar is invalidated as well.
            this.mDirtyFlags = 16;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the view model and field 1 the toolbar; only property id 0 sets a bit.
        if (i == 0) {
            return onChangeViewModel((CancelOrderViewModel) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeHeaderLayout((ToolbarHomeBinding) obj, i2);
    }

    private boolean onChangeViewModel(CancelOrderViewModel cancelOrderViewModel, int i) {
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
}
