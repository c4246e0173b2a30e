/*
 * Binds a layout of nine views. The constructor maps them once, passes slots 1–8 to the base class
 * as fields and clears their tags. The two variable setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then clears the flags and wires the close icon
 * to the current sheet. Every read and write of the flags in these methods happens inside
 * synchronized(this).
 */
package app.ui.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ProductItemBinding6;
import app.ui.callback.HomeBannerSheet;
import app.viewmodel.MainViewModel;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.view.RoundedImageView;

/**
 * Binds the sign-up bottom sheet that the home banner sheet opens.
 */
public class ViewSignUpBottomSheetBindingImpl extends ProductItemBinding6 {
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ViewSignUpBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills nine slots from the root's view tree. Slot 0 is not passed to the base
        // class; slots 1–8 become its fields in order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ViewSignUpBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (CheckBox) bindings[2],
                (RoundedImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // Construction ends with a full rebind pending (flags 0x2).
        invalidateAll();
    }

    @Override
    public void setCategory(MainViewModel value) {
        // Both setters raise the same 0x1 bit; executeBindings reads this.item whichever bits are
        // set.
        this.category = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 7 is the id that setVariable routes to this setter, so observers of that property are
        // told of the change.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setItem(HomeBannerSheet value) {
        this.item = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 7 and 83 returns false, telling the caller that this layout has no
        // such variable. A value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setCategory((MainViewModel) variable);
        } else if (83 == variableId) {
            setItem((HomeBannerSheet) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before binding, so a setter called during the bind marks a new
            // pending rebind.
            mDirtyFlags = 0;
        }
        // The close icon closes the sign-up sheet (the sheet then reports to the start-up flow as it is destroyed).
        HomeBannerSheet sheet = this.item;
        // The local copy keeps the sheet that was bound in this pass inside the lambda; a null
        // item removes the click listener.
        icon.setOnClickListener(sheet == null ? null : v -> sheet.dismissAllowingStateLoss());
    }
}
