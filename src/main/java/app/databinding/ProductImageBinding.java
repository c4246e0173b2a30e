/*
 * Binds an image cell: it loads a thumbnail from a string value and shows or hides a third view
 * from a Boolean value. Each setter stores its value, sets a dirty bit under the object lock,
 * notifies and requests a rebind. executeBindings takes and clears the bits in one locked step,
 * then updates only the views whose bits are set. Bit 0x1 is the string, 0x2 the Boolean and 0x4
 * the full rebind set by invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.holder.PriceBindings;

import com.talverex.simsale.R;

public class ProductImageBinding extends ValueBinding {

    public final LinearLayout container;
    public final AppCompatImageView thumbnail;
    public long mDirtyFlags;

    public ProductImageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three tagged views into an array by binding index. The private
        // constructor takes that array so it can feed both the super call and the field
        // assignments.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProductImageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slot 2 goes to the superclass as view, the one whose visibility the Boolean controls.
        // Zero observed local fields are registered, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0, (View)array[2]);
        mDirtyFlags = -1L;
        this.container = (LinearLayout)array[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        container.setTag(null);
        this.thumbnail = (AppCompatImageView)array[1];
        thumbnail.setTag(null);
        view.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 above with the single full-rebind bit 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        // Any other id returns false so the caller knows the variable was not handled. A value of
        // the wrong type throws ClassCastException at the cast.
        if (48 == variableId) {
            setStringValue((String)variable);
            handled = true;
        }
        else if (150 == variableId) {
            setBooleanValue((Boolean)variable);
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setStringValue(final String stringValue) {
        this.stringValue = stringValue;
        // The lock pairs with the one in executeBindings, so a bit set during a bind is kept for
        // the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setBooleanValue(final Boolean booleanValue) {
        this.booleanValue = booleanValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setter running meanwhile either lands
            // in this snapshot or leaves its bit for the next bind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        final String stringValue = this.stringValue;
        final Boolean booleanValue = this.booleanValue;
        boolean visible = false;
        // Example: after setStringValue alone the flags are 0x1. Then 0x1 & 0x5 reloads the image
        // while 0x1 & 0x6 is 0 and leaves visibility alone. The first bind has 0x4, which matches
        // both masks.
        final long imageFlags = dirtyFlags & 0x5L;
        final long visibilityFlags = dirtyFlags & 0x6L;
        if (visibilityFlags != 0L) {
            // safeUnbox turns a null Boolean into false.
            visible = ViewDataBinding.safeUnbox(booleanValue);
        }
        if (imageFlags != 0L) {
            final ImageView thumbnail = this.thumbnail;
            PriceBindings.loadImage(thumbnail, stringValue, AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.noimg_pdl_r));
        }
        if (visibilityFlags != 0L) {
            PriceBindings.setVisibleOrGone(this.view, visible);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields are registered, so nothing can be marked dirty here.
        return false;
    }
}
