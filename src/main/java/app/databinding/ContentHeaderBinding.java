/*
 * Holds a header row's label and two line views under a ConstraintLayout root, plus the text the
 * layout binds, on top of ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentHeaderBinding extends ViewDataBinding {

    /**
     * Text the layout shows; no setter is declared in this class, so it is read and written as a
     * plain field.
     */
    public String mText;

    public final ConstraintLayout root;

    public final TextView label;
    public final View divider;
    public final View separator;

    public ContentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, ConstraintLayout root, RecyclerView recyclerView, TextView label, View divider, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.label = label;
        this.divider = divider;
        this.separator = separator;
    }
}
