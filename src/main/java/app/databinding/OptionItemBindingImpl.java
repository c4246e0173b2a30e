/*
 * Shows an Option's name in a single label. setOption sets bit 0x1 and requests a rebind.
 * executeBindings then writes the name, or null when no Option is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talverex.simsale.data.model.Option;

public class OptionItemBindingImpl extends OptionItemBinding4 {

    // 0x1: option, 0x2: initial binding
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;

    public OptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the label at 1. No id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private OptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 104 is accepted. Other ids return false.
        if (104 == variableId) {
            setOption((Option) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOption(Option Option) {
        this.option = Option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String optionName = null;
        Option option = this.option;
        // 0x3 combines option 0x1 and initial 0x2. On the first pass with no Option, the label is
        // set to null.
        long optionDirty = dirtyFlags & 0x3L;
        if (optionDirty != 0L && option != null) {
            // read option.name
            optionName = option.getName();
        }
        if (optionDirty != 0L) {
            // Written whenever either bit is set, even if the name is unchanged.
            TextViewBindingAdapter.setText(this.label, optionName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial bit, which the 0x3 mask includes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registers no observable slots.
        return false;
    }
}
