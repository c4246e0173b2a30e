/*
 * Binds a popup menu row, where a single radio button shows a MenuItem's title and carries the
 * item as its tag. setViewModel, or setVariable with id 83, stores the item and requests a rebind.
 * executeBindings applies it under mask 0x3, which also covers the full rebind set by
 * invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import app.dialog.DialogUtil.Companion.MenuItem;

public class RadioItemBinding extends ViewModelBinding {

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll, before any pass runs.
     */
    public long dirtyFlags = -1L;
    public final RadioButton radio;

    public RadioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private RadioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.radio = (RadioButton) bindings[0];
        this.radio.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (83 == variableId) {
            setViewModel((MenuItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MenuItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model changed; bit 0x2 is the full-rebind bit set by invalidateAll().
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        MenuItem viewModel = this.viewModel;

        // A null view model leaves the title null, so the button's text is cleared rather than
        // kept from an earlier item.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            title = viewModel.title;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(radio, title);
            // The tag always matches the item now shown, null included, so code that reads the tag
            // sees the current row's item.
            radio.setTag(viewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Inflates the view_menu_popup_item layout through DataBindingUtil, which creates and returns
     * the binding for the new view. attachToRoot decides whether the view is added to root.
     */
    public static RadioItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_menu_popup_item, root, attachToRoot);
    }
}
