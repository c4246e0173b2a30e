/*
 * Abstract binding exposing one RecyclerView and no variables; the int argument becomes
 * ViewDataBinding's local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public SimpleRecyclerBinding(Object object, View view, int i, RecyclerView recyclerView) {
        super(object, view, i);
        this.recyclerView = recyclerView;
    }
}
