/*
 * Binds the settings screen, which is made of an included home toolbar, a divider and a
 * RecyclerView. Title and fragment values come in through setVariable or setTitle, set dirty bits
 * and request a rebind. executeBindings forwards them to the included toolbar binding, sets the
 * toolbar's back and menu buttons on a full refresh, and then runs the toolbar's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the toolbar, so
 * both bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.support.viewmodel.SettingViewModel;

import com.talverex.simsale.R;

public class SettingBinding extends ListFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public SettingBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root, 1 the included toolbar described by sIncludes, 2 the divider
        // and 3 the list, the last two placed by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SettingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 2. Field 0 is used for the view model and field 1 for the
        // header, matching the cases in onFieldChange.
        super(bindingComponent, view, 2,
                (ToolbarHomeBinding) bindings[1],
                (View) bindings[2],
                (RecyclerView) bindings[3]);
        ViewDataBinding toolbarViewDataBinding = this.includedHeader;
        if (toolbarViewDataBinding != null) {
            // setContainedBinding makes the toolbar binding report to this parent, so the parent's
            // rebind drives it.
            setContainedBinding(toolbarViewDataBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-refresh bit. It falls inside the 0x18 and 0x14 masks as well,
            // so every step in executeBindings runs.
            mDirtyFlags = 16;
        }
        // The toolbar is invalidated too, so that it reapplies all of its own views and not only
        // the values this binding pushes.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar counts as pending work here, even when this binding's
        // own flags are clear.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so any lifecycle-aware bindings inside it
        // follow the same owner.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            SettingViewModel viewModel = (SettingViewModel) variable;
        } else if (139 == variableId) {
            setTitle((String) variable);
        } else if (41 == variableId) {
            this.fragment = (Fragment) variable;
            synchronized (this) {
                // Bit 0x8 falls inside the 0x18 mask that pushes the fragment to the toolbar.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SettingViewModel) object, fieldId);
            case 1:
                return onChangeHeader((ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SettingViewModel object, int fieldId) {
        boolean accepted = false;
        if (0 == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            accepted = true;
        }
        return accepted;
    }

    private boolean onChangeHeader(ToolbarHomeBinding object, int fieldId) {
        boolean accepted = false;
        if (0 == fieldId) {
            synchronized (this) {
                // A whole-object change reported by the toolbar binding sets 0x2. None of the
                // masks in executeBindings includes 0x2.
                mDirtyFlags |= 0x2L;
            }
            accepted = true;
        }
        return accepted;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String setting = mTitle;
        Fragment fragment = this.fragment;

        // 0x18 means a new fragment (0x8) or a full refresh (0x10). For example, flags of 0x8 push
        // only the fragment, while 0x10 pushes the fragment, the buttons and the title.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includedHeader.setFragment(fragment);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // This screen hides the back button and shows the menu. These settings are made only
            // on a full refresh.
            this.includedHeader.setBack(false);
            this.includedHeader.setMenu(true);
        }

        // 0x14 means a new title (0x4) or a full refresh (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            this.includedHeader.setTitle(setting);
        }
        // Runs the toolbar's pending bindings in the same pass, so the values pushed above reach
        // its views now.
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    static {
        // The array size of 4 matches the slot count. The toolbar layout is included under the
        // root (index 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{1},
                new int[]{R.layout.view_toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.rvSetting, 3);
    }

    public static SettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.fragment_setting, root, attachToRoot);
    }
}
