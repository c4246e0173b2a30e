/*
 * Shows a popup image whose source string is set as variable 50; executeBindings loads it into the
 * icon view with a fixed fallback drawable. Bit 1 marks a new string and bit 2 a full invalidate,
 * and mask 0x3 reloads the image on either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

import app.ui.holder.PriceBindings;

public class PopupBinding extends ImageButtonItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout root;

    static {
        sViewsWithIds = new SparseIntArray();
        // The close button is found by id in slot 2; the icon sits in slot 1 and the root in slot
        // 0.
        sViewsWithIds.put(R.id.ibClose, 2);
    }

    public PopupBinding(DataBindingComponent dataBindingComponentImpl, View viewImpl) {
        this(dataBindingComponentImpl, viewImpl, ViewDataBinding.mapBindings(dataBindingComponentImpl, viewImpl, 3, null, sViewsWithIds));
    }

    // bindings: views mapped once from the layout
    private PopupBinding(DataBindingComponent dataBindingComponentImpl, View viewImpl, Object[] bindings) {
        // No observed fields are passed, so onFieldChange has nothing to handle.
        super(dataBindingComponentImpl, viewImpl, 0, (ImageButton)bindings[2], (ImageView)bindings[1]);
        mDirtyFlags = -1;
        iconView.setTag(null);
        root = (RelativeLayout)bindings[0];
        root.setTag(null);
        viewImpl.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable 50 is accepted, and its value must be a String.
        if (50 == variableId) {
            mText = (String)value;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(50);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        String mText;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        mText = this.mText;
        if ((mDirtyFlags & 0x3) != 0x0L) {
            // A null string is still passed to the loader, together with the fallback drawable.
            PriceBindings.loadImage(iconView, mText, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.card_promotion_popup_noimg));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the first rebind after construction load the image even before any
            // string is set.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    public static PopupBinding bind(View view) {
        // Returns the binding that DataBindingUtil creates for, or finds on, this view.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
