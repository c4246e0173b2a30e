/*
 * Binds a share dialog layout holding a title, a close button and four share buttons, with no
 * bound expressions. The static table gives each id-bearing view a slot. The constructor casts the
 * slotted views and passes them to the superclass. The rebind cycle only sets and clears one dirty
 * bit, and this binding wires no click listeners itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talverex.simsale.R;

public class ShareDialogBinding extends ViewShareDialogBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root ConstraintLayout and slots 1 to 6 follow this table, so 7 slots are
        // mapped. The superclass takes them in a different order: btBand (slot 5) comes first and
        // btUrl (slot 6) fourth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ibClose, 2);
        sViewsWithIds.put(R.id.btKakao, 3);
        sViewsWithIds.put(R.id.btFacebook, 4);
        sViewsWithIds.put(R.id.btBand, 5);
        sViewsWithIds.put(R.id.btUrl, 6);
    }

    public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ShareDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatButton) bindings[5], (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (AppCompatButton) bindings[6], (AppCompatImageButton) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id without storing it, since executeBindings has nothing to
        // refresh.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with bit 1 and schedules a rebind that clears it.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
