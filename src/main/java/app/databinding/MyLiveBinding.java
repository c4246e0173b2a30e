/*
 * Binds the my-live screen, which holds an included toolbar plus a divider, a tab layout and a
 * view pager found by id. Its only bound state is the fragment, which is handed to the toolbar
 * along with a title string from resources and fixed back and menu flags. Setters set bits in
 * dirtyFlags and request a rebind, and executeBindings consumes the bits. The toolbar shares this
 * binding's lifecycle owner, invalidation and pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.data.viewmodel.ProductListViewModel;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.commerce.MyLiveFragment;

public class MyLiveBinding extends MyLiveFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    /**
     * Bit 0x1 is a toolbar change, 0x2 the view model, 0x4 the fragment and 0x8 a full rebind. The
     * all-ones start keeps the binding dirty until the first pass.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public MyLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The static block at the end of the class fills includes and viewsWithIds when the class
        // is initialized, before any instance exists, so its place in the file does not matter.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    // Receives the views mapped from the layout
    private MyLiveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the toolbar binding described by includes, and slots 2 to 4 come from
        // viewsWithIds.
        super(bindingComponent, root, 2, (ToolbarHomeBinding) bindings[1], (View) bindings[2], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        // Registering the toolbar as a child routes its change reports to onFieldChange slot 0.
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root so DataBindingUtil can return this instance for the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long __dataBindingWorkaround;
        synchronized (this) {
            __dataBindingWorkaround = dirtyFlags;
            dirtyFlags = 0;
        }
            MyLiveFragment fragment = this.fragment;

        // Mask 0xc matches a fragment change (0x4) or a full rebind (0x8).
        if ((__dataBindingWorkaround & 0xcL) != 0) {
            this.includedLayout.setFragment(fragment);
        }
        // Only a full rebind sets the fixed toolbar state, including a title resolved from the
        // root view's resources at that moment.
        if ((__dataBindingWorkaround & 0x8L) != 0) {
            this.includedLayout.setBack(false);
            this.includedLayout.setMenu(true);
            this.includedLayout.setTitle(getRoot().getResources().getString(R.string.title_my_live_list));

        }
        // Runs the toolbar's pending bindings in this pass, so both bindings finish together.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8 because that bit matches both masks; the toolbar is
            // invalidated as well.
            dirtyFlags = 0x8L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((ToolbarHomeBinding) object, fieldId);
            case 1:
                return onChangeViewModel((ProductListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ToolbarHomeBinding IncludedLayout, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ProductListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(MyLiveFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding the owner lets the toolbar's LiveData observers follow the same lifecycle as
        // this binding.
        this.includedLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setFragment((MyLiveFragment) variable);
        }
        else if (149 == variableId) {
            ProductListViewModel viewModel = (ProductListViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
            new String[] {"view_toolbar_home"},
            new int[] {1},
            new int[] {R.layout.view_toolbar_home});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider, 2);
        viewsWithIds.put(R.id.tlLive, 3);
        viewsWithIds.put(R.id.vpLive, 4);
    }
}
