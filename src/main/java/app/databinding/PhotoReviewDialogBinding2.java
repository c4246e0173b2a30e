/*
 * Binds a photo-review dialog layout whose close button dismisses the PhotoReviewListDialog it is
 * given. The constructor takes the root, close button and RecyclerView from a three-slot array,
 * creates one ClickListener and calls invalidateAll. executeBindings then attaches that listener
 * with throttling. setDialog only stores the dialog, and onClick reads it at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.view.dialog.PhotoReviewListDialog;

public class PhotoReviewDialogBinding2 extends PhotoReviewDialogBinding implements ClickListener.ClickHandler {

    /**
     * Lets mapBindings put the untagged RecyclerView in slot 2, the one passed to the superclass.
     */
    @NonNull
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatButton closeButton;
    // click callbacks
    @NonNull
    public final View.OnClickListener closeClickListener;

    // state
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.recyclerView, 2);
    }

    public PhotoReviewDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private PhotoReviewDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (AppCompatButton) bindings[1];
        this.closeButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onClick does not check source id 1; it handles every tap the same way.
        this.closeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (32 == variableId) {
            setDialog((PhotoReviewListDialog) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable PhotoReviewListDialog Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            // Bit 1 only marks the binding pending. executeBindings has nothing to redo for it,
            // because the click handler reads the dialog field when tapped.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, @Nullable View callbackArg_0) {
        // localize variables for thread safety
        PhotoReviewListDialog dialog = this.dialog;
        // A tap before setDialog, or after the dialog was set to null, does nothing.
        boolean dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.dismiss();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets bit 2, so the listener is attached on the first binding pass and
        // again after each full invalidation.
        if ((dirtyFlags & 2L) != 0) {
            // the close button dismisses the dialog
            ViewUtils.setThrottledClickListener(this.closeButton, this.closeClickListener);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
