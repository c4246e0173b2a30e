/*
 * Binds a dialog layout that has no variables or expressions. mapBindings fills a 12-slot array:
 * slot 0 is the root FrameLayout, and slots 1 to 11 come from the ids in sViewsWithIds. The
 * private constructor hands slots 1 to 11 to BaseContentBinding in that class's argument order.
 * With nothing to observe, the dirty-flag methods only track whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talverex.simsale.R;

public class PhoneVerifyDialogBinding extends BaseContentBinding {

    /**
     * Each id maps to one slot, so a new view needs a new unused slot and a larger size in the
     * mapBindings call.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dlg, 1);
        sViewsWithIds.put(R.id.clPhoneStateContainer, 2);
        sViewsWithIds.put(R.id.ivMobile, 3);
        sViewsWithIds.put(R.id.tvMobile, 4);
        sViewsWithIds.put(R.id.clPictureContainer, 5);
        sViewsWithIds.put(R.id.ivPicture, 6);
        sViewsWithIds.put(R.id.tvPicture, 7);
        sViewsWithIds.put(R.id.clCameraContainer, 8);
        sViewsWithIds.put(R.id.ivCamera, 9);
        sViewsWithIds.put(R.id.tvCamera, 10);
        sViewsWithIds.put(R.id.tvConfirm, 11);
    }
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public PhoneVerifyDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PhoneVerifyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no registration can reach onFieldChange. Each cast must match
        // the view type of that id in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so it does not remain on the view.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only means the first pass is pending; hasPendingBindings returns true until
            // executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
