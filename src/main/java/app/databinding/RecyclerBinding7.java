/*
 * Base binding for a layout made of a divider view and a list; the constructor stores both views
 * and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding7 extends ViewDataBinding {

    public static final int NONE;
    public final View divider;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public RecyclerBinding7(Object dataBindingComponent, View view, int localFieldCount, View view2, RecyclerView recyclerView) {
        super(dataBindingComponent, view, localFieldCount);
        divider = view2;
        this.recyclerView = recyclerView;
    }
}
