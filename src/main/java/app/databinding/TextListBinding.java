/*
 * Declares a header view, root layout, list and the binding of an included layout for a text list
 * screen, with a text field whose binding is left to the abstract setText.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;

    public final View headerView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView list;
    /**
     * A nested binding, not a view: its views are reached through its own fields.
     */
    public final SimpleTextBinding menuBinding;
    public String text;

    public TextListBinding(Object bindingComponent, View root, int localFieldCount, View headerView, ConstraintLayout rootLayout, RecyclerView list, SimpleTextBinding menuBinding) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        this.list = list;
        this.menuBinding = menuBinding;
    }

    public abstract void setText(String text);
}
