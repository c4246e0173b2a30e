/*
 * Binds the empty-header layout, a single TextView root with no variables, and offers an inflate
 * helper for it. The binding keeps only the text view and one dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

public class TextViewBinding extends HeaderEmptyBinding {
    public long mDirtyFlags = -1;
    public final TextView tvContent;

    public TextViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // One slot with no tables, so index 0 is the root text view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private TextViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.tvContent = (TextView) bindings[0];
        this.tvContent.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules a rebind whose only effect is clearing the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it, since no variables exist.
        return true;
    }

    /**
     * DataBindingUtil builds whatever binding is mapped to R.layout.view_header_empty. The generic
     * result is cast to TextViewBinding on return, so that mapping must yield this class. With
     * attachToRoot false, root only supplies layout parameters.
     */
    public static TextViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_empty, root, attachToRoot);
    }
}
