/*
 * Shows or hides one LinearLayout from a nullable Boolean. setSelected stores the value, sets
 * dirty bit 1 and requests a rebind. invalidateAll resets the flags to bit 2 so that a first pass
 * runs. executeBindings takes and clears the flags under the lock, then applies the value to the
 * container when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.holder.PriceBindings;

public class BooleanVisibilityBinding extends ToggleBinding {

    // dirty bits: 1 selected, 2 initial bind
    public long dirtyFlags = -1L;

    // views
    public final LinearLayout container;

    public BooleanVisibilityBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects one view, the root LinearLayout, into slot 0 of the array the
        // private constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private BooleanVisibilityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending selected bit is replaced by bit 2;
            // executeBindings treats bit 2 like a change to selected, so the update still happens.
            dirtyFlags = 0b10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        boolean selectedBoolean = false;
        long selectedDirty = dirty & 0b11L;

        if (selectedDirty != 0L) {
            // safeUnbox turns a null selected into false, so an unset value passes false to
            // setVisibleOrGone.
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        if (selectedDirty != 0L) {
            PriceBindings.setVisibleOrGone(this.container, selectedBoolean);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int id) {
        return false;
    }
}
