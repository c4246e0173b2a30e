/*
 * Binds one settings row to a SettingItem: its category, member id and menu name fill three text
 * views, the category text hides when empty, and a checked Boolean hides the row layout. Edits to
 * the member-id text are written back into the item, and a throttled click on the action text
 * hands the item to the SettingViewModel. The view model is registered as an observed field, while
 * the item and checked flag are plain variables. Each setter sets a dirty bit under the lock, and
 * executeBindings consumes them: 0x1 view model, 0x2 item, 0x4 checked, 0x8 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickListener;
import app.support.viewmodel.SettingViewModel;
import app.utils.ViewUtils;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.SettingItem;

public class SettingItemBinding7 extends SettingItemBinding6 implements ClickListener.ClickHandler {

    /**
     * Maps the clChild id to binding index 6, so mapBindings finds that view by id while the other
     * slots come from view tags.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Built with this handler and source id 1, and attached to the action text on a full rebind.
     */
    public final View.OnClickListener mCallback2;
    public InverseBindingListener mmbrIdWatcher;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clChild, 6);
    }

    public SettingItemBinding7(DataBindingComponent bindingComponent, View root) {
        // Seven binding slots; slot 6 is filled through the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, SettingItemBinding7.sViewsWithIds));
    }

    private SettingItemBinding7(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // One observed local field, the view model, is declared to the superclass. The four
        // TextViews share a type, so a swapped slot index here would compile and bind the wrong
        // view.
        super(bindingComponent, root, 1, (ConstraintLayout)array[6], (ConstraintLayout)array[1], (LinearLayout)array[0], (TextView)array[2], (TextView)array[4], (TextView)array[3], (TextView)array[5]);
        // Writes the edited member id back into the bound item
        mmbrIdWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The text and the item are both read at the moment of the change, so after the
                // item is replaced edits go to the new one. With no item bound, the edit is
                // dropped.
                final String mmbrId = TextViewBindingAdapter.getTextString(SettingItemBinding7.this.valueText);
                final SettingItem settingItem = SettingItemBinding7.this.settingItem;
                final boolean hasItem = settingItem != null;
                if (hasItem) {
                    settingItem.setMmbrId(mmbrId);
                }
            }
        };
        // -1 marks everything dirty until invalidateAll below replaces it with 0x8.
        mDirtyFlags = -1L;
        // Clears the tag markers mapBindings used on these views.
        rootLayout.setTag(null);
        container.setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        descriptionText.setTag(null);
        actionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created after the views are stored; executeBindings attaches it only on a full rebind.
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Each accepted id records its dirty bit and requests a rebind. The method returns true
        // for 83, 151 and 67 and false for any other id.
        if (83 == variableId) {
            this.settingItem = (SettingItem)variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(83);
            this.requestRebind();
        }
        else if (151 == variableId) {
            // Moves the observer on local field 0 to the new view model, so onFieldChange now
            // reports that object's changes.
            this.updateRegistration(0, (SettingViewModel)variable);
            this.viewModel = (SettingViewModel)variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(151);
            this.requestRebind();
        }
        else {
            if (67 != variableId) {
                handled = false;
                return handled;
            }
            // A value of the wrong type throws ClassCastException here, before any dirty bit is
            // set.
            this.checked = (Boolean)variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(67);
            this.requestRebind();
        }
        return handled;
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // sourceId is not checked because this binding creates only one callback. Both variables
        // are read at click time; a null item is passed on as is, and with no view model the click
        // does nothing.
        final SettingViewModel viewModel = this.viewModel;
        final SettingItem setData = this.settingItem;
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.setItem(setData);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        final SettingItem settingItem = this.settingItem;
        final Boolean checked = this.checked;
        // 0xA matches the item bit 0x2 or the full-rebind bit 0x8.
        final long itemFlags = dirtyFlags & 0xAL;
        int checkedVisibility = 0;
        String menuName;
        String mmbrId;
        String category;
        int categoryVisibility;
        if (itemFlags != 0L) {
            // With no item, all three texts become null and the views are cleared.
            if (settingItem != null) {
                menuName = settingItem.getMenuName();
                mmbrId = settingItem.getMmbrId();
                category = settingItem.getCategory();
            }
            else {
                category = null;
                menuName = null;
                mmbrId = null;
            }
            // An absent category and an empty one both count as none. For example "Account" has
            // length 7 and gives 0 (VISIBLE), while "" gives 8 (GONE).
            final boolean hasCategory = (category != null ? category.length() : 0) > 0;
            if (itemFlags != 0L) {
                // Records the branch in the local copy with bit 128 or 64, above the four input
                // bits, so the masks tested below are not affected.
                dirtyFlags |= hasCategory ? 128L : 64L;
            }
            if (!hasCategory) {
                categoryVisibility = 8;
            }
            else {
                categoryVisibility = 0;
            }
        }
        else {
            category = null;
            menuName = null;
            mmbrId = null;
            categoryVisibility = 0;
        }
        // 0xC matches the checked bit 0x4 or the full-rebind bit 0x8.
        final long checkedFlags = dirtyFlags & 0xCL;
        if (checkedFlags != 0L) {
            // safeUnbox treats null as false, so an unset checked flag leaves the row visible, and
            // only true hides it.
            final boolean isChecked = ViewDataBinding.safeUnbox(checked);
            if (checkedFlags != 0L) {
                // Branch marker bits 32 or 16 stay in the local copy, outside every mask tested
                // below.
                dirtyFlags |= isChecked ? 32L : 16L;
            }
            checkedVisibility = isChecked ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.rootLayout.setVisibility(checkedVisibility);
        }
        // The item block covers the texts and the title's visibility together, so all of them
        // refresh whenever the item changes.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, category);
            this.titleText.setVisibility(categoryVisibility);
            TextViewBindingAdapter.setText(this.valueText, mmbrId);
            TextViewBindingAdapter.setText(this.descriptionText, menuName);
        }
        // Only on a full rebind, normally once after construction: the watcher and click listener
        // depend on no variable, so later changes need not reattach them.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.valueText, null, null, null, this.mmbrIdWatcher);
            ViewUtils.setThrottledClickListener(this.actionText, this.mCallback2);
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
            // Sets rather than ORs, since the full-rebind bit already covers every other bit.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = true;
        if (localFieldId == 0) {
            final SettingViewModel settingViewModel = (SettingViewModel)object;
            // Only fieldId 0 marks the view model dirty; other property changes return false and
            // cause no rebind. Bit 0x1 is in none of the masks executeBindings tests, because
            // onClick reads the view model directly.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return changed;
                }
            }
            changed = false;
        }
        else {
            changed = false;
        }
        return changed;
    }

    public static SettingItemBinding7 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_setting_type_logout through DataBindingUtil, whose generic result is typed
        // by this method's return type; attachToRoot behaves as in LayoutInflater.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_setting_type_logout, root, attachToRoot);
    }
}
