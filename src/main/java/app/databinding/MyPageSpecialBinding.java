package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.holder.PriceBindings;
import com.talverex.simsale.data.model.Special;

/**
 * Binds a Special and a title string to an imageView and a text view; bit 0x1 tracks the special, 0x2
 * the title and 0x4 a full rebind.
 */
public class MyPageSpecialBinding extends SpecialItemBinding2 {

    // views
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    // runtime fields
    public long mDirtyFlags = -1L;

    public MyPageSpecialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three bound views are expected: the root layout at index 0, the imageView at 1 and the title
        // at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MyPageSpecialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        // Tagging the root with this binding lets the view be mapped back to it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with every binding dirty so the first executeBindings() call fills all views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // 132 is the special variable, 139 the title variable
        if (132 == id) {
            this.special = (Special) value;
            synchronized (this) {
                // The flag is set under the lock because executeBindings() reads and clears it under the same
                // lock.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(132);
            requestRebind();
            return true;
        } else if (139 == id) {
            this.title = (String) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(139);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Applies the pending bindings to the views.
     */
    @Override
    public void executeBindings() {
        // Dirty Flags
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // local vars
        Special special = this.special;
        String title = this.title;

        String strSpecialDetailImageSpecial0 = null;
        // Mask 0x5 means the special changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            {
                // A null special leaves the imageView URL null, which is still passed to the loader.
                if (special != null) {
                    // read special.specialDetailImage
                    strSpecialDetailImageSpecial0 = special.getSpecialDetailImage();
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            PriceBindings.loadImage(imageView, strSpecialDetailImageSpecial0, null);
        }

        // Mask 0x6 means the title changed or a full rebind is pending.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, title);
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

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
