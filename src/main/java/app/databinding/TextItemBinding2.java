/*
 * Binds a title string to one text view inside a constraint container. setTitle, or setVariable
 * with id 101, stores the title, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings copies the title into the view when either bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding2 extends TitleBinding {

    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public TextItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TextItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any other id returns false and leaves the title unchanged.
        if (101 == variableId) {
            setTitle((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The title is read after the flags are cleared, so a setTitle that lands during a pass
        // sets its bit again and causes another pass.
        String title = this.title;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null title clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
