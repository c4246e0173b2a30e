/*
 * Abstract binding for a recommended-product card with an image, a badge, a name, a price and a
 * discount, carrying a nullable product and its adapter as variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.RecommendProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class RecommendProductItemBinding extends ViewDataBinding {
    // UI components
    @NonNull
    public final RoundedImageView productImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView priceText;
    // variables
    @Nullable
    public Product mProduct;
    @Nullable
    public RecommendProductAdapter mAdapter;


    /**
     * The three TextView arguments map in order to nameText, priceText and discountText, which
     * differs from the order the fields are declared in, so callers must pass them in exactly this
     * order.
     */
    public RecommendProductItemBinding(Object bindingComponent, View root, int localFieldCount
            , RoundedImageView roundedImageView, ImageView imageView, TextView textView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = roundedImageView;
        this.badgeView = imageView;
        this.nameText = textView;
        this.priceText = textView1;
        this.discountText = textView2;
    }
}
