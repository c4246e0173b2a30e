package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding whose TextView argument is not stored. Only the RecyclerView is kept.
 */
public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object obj, View view, int i, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
    // The name the product info page reads the similar products list by.
    public RecyclerView getRvSimilarProduct() { return recyclerView; }
}
