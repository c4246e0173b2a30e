/*
 * Abstract binding exposing a single RecyclerView passed in through the constructor, with the root
 * and field count forwarded unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {
    // UI components
    @NonNull
    public final RecyclerView recyclerView;
    public static final int sVariableId = 0;


    public RecyclerBinding4(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
