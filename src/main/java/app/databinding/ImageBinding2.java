/*
 * Wraps a layout whose only bound view is an AppCompatImageView, found through the ivImage id. No
 * variables or observed fields feed this binding, so a binding pass only clears the dirty flags.
 * The constructor tags the root with this binding and calls invalidateAll, which sets bit 0x1 and
 * requests the rebind that executeBindings then settles.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.talverex.simsale.R;

public class ImageBinding2 extends ImageBinding {

    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    public ImageBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0, and the image at 1, which sViewsWithIds places by its
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to push into views. Clearing the flags is what makes
            // hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the ivImage id to slot 1, which the private constructor casts to
        // AppCompatImageView.
        sViewsWithIds.put(R.id.ivImage, 1);
    }
}
