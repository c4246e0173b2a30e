/*
 * Binding base for a recommended product section: a recycler view and two text views, plus the
 * RecommendProduct that the subclass sets through setProduct.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.model.RecommendProduct;

public abstract class ProductBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView priceView;
    public final RecyclerView recyclerView;
    public RecommendProduct product;

    /**
     * The recycler view comes before the two text views, which are stored as name then price.
     */
    public ProductBinding(Object obj, View view, int i, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.nameView = textView;
        this.priceView = textView2;
    }

    public abstract void setProduct(RecommendProduct recommendProduct);
    // The names the product info page reads the popular products list and its "view all" by.
    public RecyclerView getRvProduct() { return recyclerView; }
    public TextView getViewAll() { return priceView; }
}
