/*
 * Holds a layout whose only exposed view is a RecyclerView. The constructor stores it and passes
 * the other arguments to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding  {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
