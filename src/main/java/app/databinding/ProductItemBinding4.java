/*
 * Abstract binding for one product card in a product list. It holds the image, two badges, two
 * layouts and texts for price, stock, shipping, review, like, time and label, plus the Product and
 * ProductAdapter it is bound to. The constructor takes more views than it keeps and stores several
 * of them under different names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class ProductItemBinding4 extends ViewDataBinding {
    public final RoundedImageView productImage;
    public final ImageView timesaleBadge;
    public final ImageView soldOutBadge;
    public final LinearLayout timesaleLayout;
    public final LinearLayout tagLayout;
    public final TextView priceLayout;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView discountText;
    public final TextView countText;
    public final TextView stockText;
    public final TextView xpriceText;
    public final TextView shippingText;
    public final TextView reviewText;
    public final TextView likeText;
    public final TextView timeText;
    public final TextView labelText;

    /**
     * Mapping is by position, not by name: the priceLayout argument becomes timesaleLayout,
     * nameText becomes the TextView field priceLayout, oldPriceText becomes originalPriceText,
     * xpText becomes xpriceText and deliveryText becomes shippingText. topLayout, middleLayout and
     * bottomLayout are not kept.
     */
    public ProductItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                  RoundedImageView productImage, ImageView timesaleBadge,
                                  ImageView soldoutBadge, LinearLayout topLayout, LinearLayout middleLayout,
                                  LinearLayout bottomLayout, LinearLayout priceLayout, LinearLayout tagLayout,
                                  TextView nameText, TextView priceText, TextView oldPriceText,
                                  TextView discountText, TextView countText, TextView stockText,
                                  TextView xpText, TextView deliveryText, TextView reviewText,
                                  TextView likeText, TextView timeText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.timesaleBadge = timesaleBadge;
        this.soldOutBadge = soldoutBadge;
        this.timesaleLayout = priceLayout;
        this.tagLayout = tagLayout;
        this.priceLayout = nameText;
        this.priceText = priceText;
        this.originalPriceText = oldPriceText;
        this.discountText = discountText;
        this.countText = countText;
        this.stockText = stockText;
        this.xpriceText = xpText;
        this.shippingText = deliveryText;
        this.reviewText = reviewText;
        this.likeText = likeText;
        this.timeText = timeText;
        this.labelText = labelText;
    }

    public final static int sViewIdFlag = 0;
    /**
     * Plain public fields with no setters or change tracking here, so assigning them alone
     * refreshes no view.
     */
    public Product mProduct;
    public ProductAdapter mAdapter;
}
