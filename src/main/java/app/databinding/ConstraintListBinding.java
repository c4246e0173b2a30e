/*
 * Abstract binding for a list screen that keeps the root ConstraintLayout and one RecyclerView,
 * each stored under two field names so code written against either name reaches the same view; no
 * binding variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    /** The same views under the names the search result header uses. */
    public final RecyclerView recyclerViewTop;
    public final ConstraintLayout clSearchTop;

    public ConstraintListBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
            ImageView imageView, ImageView imageView2, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        // Both names hold the same reference, so an adapter or scroll change made through
        // recyclerViewTop acts on recyclerView and the other way round.
        this.recyclerViewTop = recyclerView;
        this.clSearchTop = constraintLayout;
    }
}
