/*
 * Binds a single String, set as variable 50, into an image view by passing it to
 * PriceBindings.loadImage with a null third argument. setVariable sets bit 0x1 and invalidateAll
 * sets bit 0x2, and executeBindings reloads the image when either bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.holder.PriceBindings;

public class ImageTextBinding3 extends TitleBinding2 {

    // views
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;

    /**
     * Starts at -1 so hasPendingBindings reports true before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ImageTextBinding3(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private ImageTextBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // variable id 50 = title
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            // The value is stored without being observed, so the image changes only when this
            // setter or invalidateAll runs again.
            this.title = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(50);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // title


        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 means both a new value (0x1) and a full invalidation (0x2) reload the
            // image; a null title is passed through unchanged.
            PriceBindings.loadImage(this.imageView, this.title, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

}
