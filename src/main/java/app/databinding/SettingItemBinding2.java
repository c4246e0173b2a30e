/*
 * Binds one setting row with an arrow: a SettingItem supplies a category title, which is hidden
 * when blank, and a menu name value, and a tap on clTotal passes the item to
 * SettingViewModel.setItem. setVariable stores the item or the view model, ORs a bit into
 * mDirtyFlags and requests a rebind. The view model is also registered as observable local field
 * 0, whose changes arrive through onFieldChange. executeBindings takes a snapshot of the flags,
 * clears them and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.support.viewmodel.SettingViewModel;
import app.generated.callback.ClickListener;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.SettingItem;

public class SettingItemBinding2 extends SettingItemBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only clParent is found by id; the other four bound views sit in slots 0 to 3, and their
        // tags are cleared in the constructor.
        sViewsWithIds.put(R.id.clParent, 4);
    }

    // dirty flags: 0x1 viewModel, 0x2 item, 0x4 all, 0x8/0x10 category empty/not empty
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public SettingItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SettingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: clTotal (2), clParent (4), llValue (0, the root), tvSettingTitle (1),
        // tvSettingValue (3).
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        this.clTotal.setTag(null);
        this.llValue.setTag(null);
        this.tvSettingTitle.setTag(null);
        this.tvSettingValue.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts false so that any id other than 83 or 151 returns false; both handled ids reach
        // the final return true.
        boolean variableSet = false;
        if (83 == variableId) {
            this.item = (SettingItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        else {
            if (151 != variableId) {
                return variableSet;
            }
            SettingViewModel viewModel = (SettingViewModel) variable;
            // Registering local field 0 routes this view model's change notifications to
            // onFieldChange; passing a new model replaces the old registration.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
        }
            return true;
    }

    @Override
    public final void onClick(int _internalCallbackNum, View callbackArg_0) {
        SettingViewModel viewModel = this.viewModel;
        SettingItem item = this.item;
        // A null view model makes the tap do nothing; a null item is still passed on.
        if (viewModel != null) {
            viewModel.setItem(item);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0 ;
        }
        SettingItem item = this.item;
        String itemCategory = null;
        String itemMenuName = null;
        int CONSTANTSCONTENTTYPEEQUALSSETTINGCATEGORYTrueVISIBLEViewGONE = 0;
        int itemCategoryLengthInt0 = 0;
        boolean itemCategoryLengthInt0Boolean = false;

        // 0x6 is item (0x2) or all (0x4); the viewModel bit 0x1 is in no mask, so view model
        // changes update no view.
        if ((dirtyFlags & 0x6L) != 0) {
                if(item != null) {
                    itemMenuName = item.getMenuName();
                    itemCategory = item.getCategory();
                }

                if(itemCategory != null) {
                    itemCategoryLengthInt0 = itemCategory.length();
                }

                // Example: category "Alerts" has length 6, so the visibility stays 0 (VISIBLE); ""
                // or null gives length 0 and View.GONE.
                itemCategoryLengthInt0Boolean = itemCategoryLengthInt0 > 0;
            if((dirtyFlags & 0x6L) != 0) {
            if(itemCategoryLengthInt0Boolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                if(!itemCategoryLengthInt0Boolean) {
                        CONSTANTSCONTENTTYPEEQUALSSETTINGCATEGORYTrueVISIBLEViewGONE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full invalidation; onClick reads viewModel and item at tap time.
            app.utils.ViewUtils.setThrottledClickListener(this.clTotal, this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The category text is set even when the title is hidden, so it is already in place if
            // the row becomes visible.
            TextViewBindingAdapter.setText(this.tvSettingTitle, itemCategory);
            this.tvSettingTitle.setVisibility(CONSTANTSCONTENTTYPEEQUALSSETTINGCATEGORYTrueVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvSettingValue, itemMenuName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        SettingViewModel viewModel = (SettingViewModel) variable;
        // Property id 0 sets the viewModel bit; any other property id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public static SettingItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_setting_type_arrow, root, attachToRoot);
    }
}
