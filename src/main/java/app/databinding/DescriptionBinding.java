/*
 * Binds a customer-center layout whose three panels forward clicks to a CsMainViewModel: each
 * panel gets a ClickListener carrying its own callback id, and onClick passes the clicked view's
 * id to selectView. The view model arrives through setVariable and is registered for change
 * notices at observer slot 0. Dirty bits in mDirtyFlags drive executeBindings, which attaches the
 * throttled listeners only on a full rebind started by invalidateAll. Views are looked up once by
 * mapBindings in the public constructor and passed to the private one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.support.viewmodel.CsMainViewModel;
import app.generated.callback.ClickListener;

import com.talverex.simsale.R;

public class DescriptionBinding extends AbstractLayoutBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots in the bindings array: vLine, vEmpty and tvDescription land at
     * 4, 5 and 6, while slots 0 to 3 hold the root and the three panels that the constructor
     * casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final View.OnClickListener mCallback26;
    public final View.OnClickListener mCallback27;
    public final View.OnClickListener mCallback28;
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        DescriptionBinding.sViewsWithIds.put(R.id.vLine, 4);
        DescriptionBinding.sViewsWithIds.put(R.id.vEmpty, 5);
        DescriptionBinding.sViewsWithIds.put(R.id.tvDescription, 6);
    }

    public DescriptionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 7 is the size of the bindings array, one past the highest slot 6 used in sViewsWithIds;
        // no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null,
                DescriptionBinding.sViewsWithIds));
    }

    // The views are mapped once and handed to the binding constructor.
    private DescriptionBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observable slots, matching the single updateRegistration(0, ...)
        // in setVariable.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[3],
                (TextView) bindings[6],
                (View) bindings[5],
                (View) bindings[4]);
        // Clearing the binding tags that mapBindings used to find these four views frees each
        // view's tag for other use.
        this.mainLayout.setTag(null);
        this.leftPanel.setTag(null);
        this.centerPanel.setTag(null);
        this.rightPanel.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Callback ids 1 to 3 match the cases in handleClick. In executeBindings(), centerPanel gets 1,
        // leftPanel 2 and rightPanel 3.
        this.mCallback28 = new ClickListener(this, 3);
        this.mCallback26 = new ClickListener(this, 1);
        this.mCallback27 = new ClickListener(this, 2);
        // Comes last so the three callbacks exist before the first executeBindings it schedules
        // can attach them.
        this.invalidateAll();
    }

    /**
     * Returns true for the two ids this binding handles, 41 and 151, and false for any other so
     * the caller knows the variable was not taken; a value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        if (41 == variableId) {
            final Fragment viewModel = (Fragment) variable;
        } else {
            if (151 != variableId) {
                b = false;
                return b;
            }
            final CsMainViewModel viewModel2 = (CsMainViewModel) variable;
            // Moves observer slot 0 from any earlier view model to this one, so onFieldChange then
            // hears only from the new object.
            this.updateRegistration(0, viewModel2);
            this.mViewModel = viewModel2;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            // Announces that variable 151 changed on this binding, then schedules a rebind.
            this.notifyPropertyChanged(151);
            this.requestRebind();
        }
        b = true;
        return b;
    }

    /**
     * All three ids behave the same: with a non-null view model and view, the clicked panel's own
     * id (for source 1, the centerPanel's id) goes to selectView; otherwise the click is dropped.
     */
    @Override
    public final void onClick(final int sourceId, final View view) {
        switch (sourceId) {
        case 1: {
            final CsMainViewModel mViewModel = this.mViewModel;
            final boolean b = mViewModel != null;
            if (b && view != null) {
                mViewModel.selectView(view.getId());
                break;
            }
            break;
        }
        case 2: {
            final CsMainViewModel mViewModel2 = this.mViewModel;
            final boolean b2 = mViewModel2 != null;
            if (b2 && view != null) {
                mViewModel2.selectView(view.getId());
                break;
            }
            break;
        }
        case 3: {
            final CsMainViewModel mViewModel3 = this.mViewModel;
            final boolean b3 = mViewModel3 != null;
            if (b3 && view != null) {
                mViewModel3.selectView(view.getId());
                break;
            }
            break;
        }
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Copying and clearing the flags under the lock means a bit flagged while bindings run
        // survives for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x4 is set only by invalidateAll(), so listeners are attached once per full rebind. The
        // callbacks read mViewModel at click time, so a new view model needs no reattach.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            app.utils.ViewUtils.setThrottledClickListener(this.leftPanel, this.mCallback27);
            app.utils.ViewUtils.setThrottledClickListener(this.centerPanel, this.mCallback26);
            app.utils.ViewUtils.setThrottledClickListener(this.rightPanel, this.mCallback28);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so earlier bits such as 0x1 are dropped and only the
            // full-rebind bit 0x4 remains.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Index 0 is the slot setVariable registered the view model in; fieldId 0 is the catch-all id
     * data binding reports for any property change, and returning true asks the library to
     * schedule a rebind.
     */
    @Override
    public boolean onFieldChange(final int index, final Object object, final int fieldId) {
        switch (index) {
        case 0: {
            final CsMainViewModel viewModel = (CsMainViewModel) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        default: {
            return false;
        }
        }
    }

    /**
     * Inflates view_customer_center_cs through DataBindingUtil, which returns the binding
     * registered for that layout as this type.
     */
    public static DescriptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_customer_center_cs, root, attachToRoot);
    }
}
