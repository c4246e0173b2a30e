/*
 * Abstract binding that holds a single RecyclerView, reachable both as the list field and through
 * getRecyclerView.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding5 extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * Only the list view is stored, and no variables are declared.
     */
    public RecyclerBinding5(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull androidx.recyclerview.widget.RecyclerView list) {
        super(localFieldobject, root, localFieldIndex);
        this.list = list;
    }
    // The name the product info page reads the review preview list by.
    public androidx.recyclerview.widget.RecyclerView getRecyclerView() { return list; }
}
