/*
 * Binds a category list row layout to a StandardCategoryViewModel and turns taps on its title into
 * a call that passes the current value of the view model's selectedCateCode to emitViewId.
 * setVariable and onFieldChange set bit 0 of mDirtyFlags, invalidateAll sets bit 1, and
 * requestRebind later runs executeBindings, which copies and clears the flags under the object
 * lock. Only a full rebind (bit 1) does any work: it attaches the throttled click listener.
 * Because onClick reads the view model at tap time, the listener never has to be rebound when the
 * view model changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

public class CategoryItemBinding2 extends StandardCategoryBinding4 implements ClickListener.ClickHandler {

    /**
     * Maps ids of views that have no binding expression to their slots in the array that
     * mapBindings fills. Slots 0 and 1 hold the root and the title view, so these start at 2 and
     * the array needs 11 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView titleView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMyPageTitle, 2);
        sViewsWithIds.put(R.id.dividerMyPage, 3);
        sViewsWithIds.put(R.id.clContainer, 4);
        sViewsWithIds.put(R.id.rvAllCategory, 5);
        sViewsWithIds.put(R.id.clRightContainer, 6);
        sViewsWithIds.put(R.id.clShowAll, 7);
        sViewsWithIds.put(R.id.rvAllCategoryDetail, 8);
        sViewsWithIds.put(R.id.dividerBottom, 9);
        sViewsWithIds.put(R.id.vEmpty, 10);
    }

    /**
     * Bit 0 marks a view model change and bit 1 a full rebind; the constructor's invalidateAll
     * replaces the starting -1 with 2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener itemClickListener;

    public CategoryItemBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CategoryItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 reserves one observed local field: slot 0, which setVariable registers the view
        // model into.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7], (View) bindings[9], (View) bindings[3], (RecyclerView) bindings[5], (RecyclerView) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[10]);
        this.titleView = titleText;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        titleView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // The 1 is the listener id handed back to onClick; this is the only listener the class
        // creates.
        itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only registration slot 0, the view model, is observed. A field id of 0 stands for a
        // change to every property and marks bit 0.
        if (localFieldId != 0) {
            return false;
        }
        StandardCategoryViewModel viewModel = (StandardCategoryViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = false;
        if (151 == variableId) {
            StandardCategoryViewModel viewModel = (StandardCategoryViewModel) variable;
            // updateRegistration moves the observer from the previous view model to this one, so
            // changes on the old one stop reaching onFieldChange.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(151);
            this.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            ViewUtils.setThrottledClickListener(this.titleView, this.itemClickListener);
        }
    }

    @Override
    public final void onClick(final int id, final View view) {
        final StandardCategoryViewModel vm = this.viewModel;
        if (vm != null) {
            final LiveData selectedCateCode = vm.selectedCateCode;
            // A null view model or LiveData turns the tap into a no-op; a LiveData that holds no
            // value yet still calls emitViewId, with null.
            if (selectedCateCode != null) {
                vm.emitViewId((String) selectedCateCode.getValue());
            }
        }
    }

    public static CategoryItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_standard_all_category, root, attachToRoot);
    }
}
