/*
 * Abstract binding for the product info page. It keeps a buy button, three included bindings, a
 * scroll view, a list binding and two divider views, with productDetail and recommendProduct
 * fields. Getters re-export these under the layout's id names, and each included binding remains
 * its own object with its own views and variables.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.data.model.ProductDetail;
import com.talverex.simsale.data.model.RecommendProduct;

public abstract class ProductDetailBottomBinding extends ViewDataBinding {
    public final MaterialButton buyButton;
    public final ProductWebBinding productWeb;
    public final ProductBinding productItem;
    public final RecyclerBinding2 recyclerBinding;
    public final NestedScrollView scrollView;
    public final RecyclerBinding5 listBinding;
    public final View dividerView;
    public final View bottomBar;
    /**
     * Each field takes the argument at the same position. Note the cross pairing: bottomBar is
     * returned by getVSimilarDivider and dividerView by getVPopularDivider, while recyclerBinding
     * serves getInSimilar and productItem serves getInPopular.
     */
    public ProductDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buyButton,
                                         ProductWebBinding productWeb, ProductBinding productItem, RecyclerBinding2 recyclerBinding,
                                         NestedScrollView scrollView, RecyclerBinding5 listBinding, View dividerView, View bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.productWeb = productWeb;
        this.productItem = productItem;
        this.recyclerBinding = recyclerBinding;
        this.scrollView = scrollView;
        this.listBinding = listBinding;
        this.dividerView = dividerView;
        this.bottomBar = bottomBar;
    }
    /**
     * No setters are declared for these, so they are assigned directly.
     */
    public ProductDetail productDetail;
    public RecommendProduct recommendProduct;
    // The names the product info page reads its views and includes by (the layout's ids).
    public NestedScrollView getNsvDetailInfo() { return scrollView; }
    public View getVSimilarDivider() { return bottomBar; }
    public View getVPopularDivider() { return dividerView; }
    public RecyclerBinding2 getInSimilar() { return recyclerBinding; }
    public ProductBinding getInPopular() { return productItem; }
    public RecyclerBinding5 getReview() { return listBinding; }
    public ProductWebBinding getInContents() { return productWeb; }
    public MaterialButton getDeliveryButton() { return buyButton; }
}
