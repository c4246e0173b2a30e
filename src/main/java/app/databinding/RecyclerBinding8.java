/*
 * Binds a layout whose only exposed view is a RecyclerView, passing the component, root and
 * observed field count to ViewDataBinding; ZERO is 0, fixed in the static block.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding8 extends ViewDataBinding {

    public static final int ZERO;

    public final RecyclerView recyclerView;

    static {
        ZERO = 0;
    }

    public RecyclerBinding8(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
