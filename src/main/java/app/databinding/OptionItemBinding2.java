/*
 * Binds a single option row: a LinearLayout root holding an AppCompatTextView, with no bound
 * expressions. The text view goes to the superclass from slot 1 and the root is kept in container.
 * The rebind cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.talverex.simsale.R;

public class OptionItemBinding2 extends ReviewOptionItemBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout container;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOption, 1);
    }

    public OptionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots are mapped: the root at 0 and tvOption at 1, from the table above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private OptionItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        this.invalidateAll();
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
            // Replaces the constructor's -1 with 1, so hasPendingBindings stays true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id without storing it, since executeBindings writes nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
