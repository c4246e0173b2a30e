/*
 * A minimal data binding for a layout whose only referenced view is a RecyclerView. The view is
 * stored after the root view and field count are passed to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ListBinding2(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
