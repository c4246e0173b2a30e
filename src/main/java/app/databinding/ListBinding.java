/*
 * Abstract binding for a layout holding a single RecyclerView, exposed as recyclerView, with no
 * binding variables; the int constructor argument is the observable slot count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
