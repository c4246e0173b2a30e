/*
 * Binds a review option dialog layout whose only variable is the dialog. setDialog stores the
 * dialog and sets bit 0x1. executeBindings tests only the full-rebind bit 0x2, on which it
 * attaches the close button's throttled listener. A tap then reaches onClick, which dismisses
 * whichever dialog is currently set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.view.dialog.ReviewOptionDialog;

import app.generated.callback.ClickListener;

public class ReviewOptionBinding2 extends ReviewOptionBinding implements ClickListener.ClickHandler {

    /**
     * The title, divider and list have no bound expression; these entries give them slots 2 to 4
     * so that mapBindings returns them for the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.vLine, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    public final LinearLayout mboundView0;
    public final AppCompatImageButton tvClose;
    // listeners
    public final View.OnClickListener closeClickListener;

    public ReviewOptionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ReviewOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2 and 3 go to the superclass as the list, title and line. Slot 0, the root, and
        // slot 1, the close button, are kept in this class.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose = (AppCompatImageButton) bindings[1];
        this.tvClose.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        closeClickListener = new ClickListener(this, 1);
        // The initial full invalidation is what attaches the close listener on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setDialog((ReviewOptionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(ReviewOptionDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is attached only on a full rebind, never on a dialog change.
        if ((dirtyFlags & 0x2L) != 0) {
            app.utils.ViewUtils.setThrottledClickListener(this.tvClose, closeClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The single listener makes sourceId irrelevant. Reading the field once keeps the null
        // check and dismiss on the same reference, and a tap before setDialog does nothing.
        androidx.fragment.app.DialogFragment dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
