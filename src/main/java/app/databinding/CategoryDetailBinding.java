/*
 * Binds a screen made of an included home toolbar, a floating action button and a list to a
 * fragment, a category view model and a menu flag. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected values into the toolbar binding and the button.
 * The view model's keywordTrigger LiveData is observed, so each new value it holds marks bit 0x4
 * and reaches the toolbar title on the next pass. A button click goes through the ClickListener
 * into onClick and on to the view model.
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

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talverex.simsale.BR;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;

public class CategoryDetailBinding extends CategoryFabBinding implements ClickListener.ClickHandler {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ToolbarHomeBinding includeToolbar;
    static {
        // Five binding slots are used: 0 the root layout, 1 the button, 2 the included toolbar, 3
        // the divider, 4 the list; the private constructor casts bindings[] by these same indexes,
        // so the two must stay in step.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
                new String[] {"view_toolbar_home"},
                new int[] {2},
                new int[] {com.talverex.simsale.R.layout.view_toolbar_home});
        // Views found by resource id rather than by binding tag, with the slot each one fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talverex.simsale.R.id.divider, 3);
        sViewsWithIds.put(com.talverex.simsale.R.id.rvStandardCategoryDetail, 4);
    }
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback9;

    public CategoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of five views or bindings,
        // indexed as in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CategoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching the cases 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (ToolbarHomeBinding) bindings[2]
                , (View) bindings[3]
                , (FloatingActionButton) bindings[1]
                , (RecyclerView) bindings[4]
                );
        this.includeToolbar = includeLayout;
        // Marks this binding as the container of the toolbar binding, so the toolbar's rebind
        // requests are handled through this one.
        setContainedBinding(this.includeToolbar);
        // mapBindings has already read the layout's binding tags, so they are cleared on the views
        // this class keeps.
        this.fab.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets lookups of the binding for this view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is what onClick receives as sourceId when the button is tapped.
        mCallback9 = new ClickListener(this, 1);
        // Sets the full-rebind bit so the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 replaces rather than ORs the other bits; every mask tested in executeBindings
            // includes 0x40, so a full rebind runs every step.
            mDirtyFlags = 0x40L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included toolbar still has
        // unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id it does not recognise, so a caller can tell the variable was
        // not applied to this layout.
        boolean variableSet = true;
        if (41 == variableId) {
            setFragment((Fragment) variable);
        }
        else if (15 == variableId) {
            String query = (String) variable;
        }
        else if (151 == variableId) {
            StandardCategoryViewModel ViewModel = (StandardCategoryViewModel) variable;
            // The view model is observed as local field 1, replacing whatever object was
            // registered there before.
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
        }
        else if (55 == variableId) {
            // A null Boolean is accepted here; executeBindings treats null as "hide the menu".
            setFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(Fragment Fragment) {
        // Bit 0x8 marks the fragment as changed; only the 0x48 mask in executeBindings reads it.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setFlag(java.lang.Boolean SetMenu) {
        // Bit 0x20 marks the menu flag as changed for the 0x60 mask in executeBindings.
        this.mSetMenu = SetMenu;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which registered observable changed: 0 the toolbar, 1 the view model
        // from setVariable, 2 the keywordTrigger LiveData registered in executeBindings; returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((ToolbarHomeBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((StandardCategoryViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelKeywordTrigger((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(ToolbarHomeBinding includeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change to any single
        // property of the toolbar is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(StandardCategoryViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeywordTrigger(androidx.lifecycle.MutableLiveData ViewModelKeywordTrigger, int fieldId) {
        // A new value in keywordTrigger arrives here and sets 0x4, which falls in the 0x46 mask
        // that updates the toolbar title.
        if (fieldId == BR._all) {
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
        // Copying and clearing the bits under the lock means a setter called while this pass runs
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Fragment fragment = mFragment;
        StandardCategoryViewModel viewModel = mViewModel;
        java.lang.Boolean setMenu = mSetMenu;
        java.lang.String viewModelKeywordTriggerGetValue = null;

        // 0x46 is view model 0x2, keyword 0x4 and full 0x40; re-registering on each of these moves
        // the observer to the current view model's keywordTrigger, and a null view model leaves
        // the title null.
        if ((dirtyFlags & 0x46L) != 0) {
            LiveData<String> viewModelKeywordTrigger;
            if (viewModel != null) {
                viewModelKeywordTrigger = viewModel.keywordTrigger;
            } else {
                viewModelKeywordTrigger = null;
            }
            updateLiveDataRegistration(2, viewModelKeywordTrigger);
            if (viewModelKeywordTrigger != null) {
                viewModelKeywordTriggerGetValue = viewModelKeywordTrigger.getValue();
            }
        }
        // 0x60 covers the menu bit 0x20 and the full-rebind bit 0x40.
        long setMenuDirty = dirtyFlags & 0x60L;
        boolean showMenu = false;
        boolean setMenuNull;
        if (setMenuDirty != 0) {
            setMenuNull = setMenu == null;
            if (setMenuDirty != 0) {
                dirtyFlags |= setMenuNull ? 0x100L : 0x80L;
            }
        } else {
            setMenuNull = false;
        }
        long setMenuChanged = 0x60L & dirtyFlags;
        // The null check keeps a null Boolean from being unboxed: setFlag(null) gives setMenuNull
        // true and showMenu false, while setFlag(TRUE) gives showMenu true; both then reach
        // setMenu below.
        if (setMenuChanged != 0 && !setMenuNull) {
            showMenu = setMenu;
        }
        // 0x48 is fragment 0x8 plus full 0x40.
        if ((dirtyFlags & 0x48L) != 0) {
            this.includeToolbar.setFragment(fragment);
        }
        if (setMenuChanged != 0) {
            this.includeToolbar.setMenu(showMenu);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.includeToolbar.setTitle(viewModelKeywordTriggerGetValue);
        }
        // The button listener is attached only on a full rebind, since mCallback9 is fixed at
        // construction and does not change.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewUtils.setThrottledClickListener(this.fab, mCallback9);
        }
        // Runs the toolbar's pending bindings now, after its fragment, menu and title were set
        // above, so it shows them in this same pass.
        executeBindingsOn(includeToolbar);
    }

    // forwards the fab click to the view model
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so the click goes to whichever one is current;
        // with no view model or a null view nothing is emitted.
        StandardCategoryViewModel viewModel = mViewModel;
        if (viewModel != null && callbackArg_0 != null) {
            viewModel.emitViewId(callbackArg_0.getId());
        }
    }
    // dirty flags: 0x1 toolbar, 0x2 view model, 0x4 keyword, 0x8 fragment, 0x20 menu, 0x40 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
