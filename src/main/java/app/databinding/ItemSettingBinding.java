/*
 * Binds a setting row. setVariable with id 83 stores a SettingItem and marks bit 1.
 * executeBindings writes the item's description into titleText when bit 1 or the full-rebind bit 2
 * is set. The static block maps the vEmpty view id to slot 2 so that mapBindings can find that
 * untagged view. inflate builds the binding from a layout resource through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.SettingItem;

public class ItemSettingBinding extends SettingItemBinding5 {

    /**
     * Maps ids of views with no binding tag to slot indices for mapBindings; the static block
     * fills it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public ItemSettingBinding(DataBindingComponent component, View v) {
        this(component, v, ViewDataBinding.mapBindings(component, v, 3, null, ItemSettingBinding.sViewsWithIds));
    }

    // Mapped views have to exist before the super constructor can receive them.
    private ItemSettingBinding(DataBindingComponent component, View v, Object[] bindings) {
        // Slot 0 is the root layout, 1 the title text and 2 the view found by id.
        super(component, v, 0, ((ConstraintLayout) bindings[0]), ((TextView) bindings[1]), ((View) bindings[2]));
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value that is not a SettingItem fails the cast.
        if (83 == variableId) {
            this.mItem = (SettingItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            this.notifyPropertyChanged(83);
            super.requestRebind();
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        String str1 = null;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SettingItem item = this.mItem;
        // Mask 3 is item bit 1 plus full rebind 2. A null item leaves str1 null, so the text is
        // cleared.
        long itemFlags = 3 & flags;
        if (itemFlags != 0 && item != null) {
            str1 = item.getDescription();
        }

        if (itemFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, str1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            default: {
                handled = false;
            }
        }

        return handled;
    }

    static {
        // Static initialisers run at class load, so the map is filled before any constructor calls
        // mapBindings.
        ItemSettingBinding.sViewsWithIds.put(R.id.vEmpty, 2);
    }

    public static ItemSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is assigned to ItemSettingBinding, so a layout bound to another class
        // fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_setting_type_header, root, attachToRoot);
    }
}
