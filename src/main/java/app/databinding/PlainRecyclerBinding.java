/*
 * Abstract binding whose layout exposes a single RecyclerView; the int argument goes to
 * ViewDataBinding as its local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlainRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public PlainRecyclerBinding(Object object, View view, int i, RecyclerView recyclerView) {
        super(object, view, i);
        this.recyclerView = recyclerView;
    }
}
