/*
 * Abstract binding for a page showing a RecyclerView with an empty-state view and text, plus a
 * content string variable. The constructor stores four views and drops the contentLayout argument.
 * No setter for content is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
    public static final int NONE;
    public String content;
    public final View emptyView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final TextView tvEmpty;

    static {
        NONE = 0;
    }

    public RecyclerPageBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout, View emptyView, RecyclerView recyclerView, TextView tvEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }
}
