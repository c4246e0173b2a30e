/*
 * Abstract binding for a layout with a root LinearLayout and one ToggleButton, holding the
 * ProductDetail that a generated subclass receives through setProduct.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.ProductDetail;

public abstract class ProductFavoriteBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    /**
     * Also returned by getExpandToggle, so both names refer to the same toggle.
     */
    public final ToggleButton favoriteButton;

    public ProductDetail product;


    public ProductFavoriteBinding(Object object, View rootView, int flags,
                                     LinearLayout rootLayout, ToggleButton favoriteButton) {
        super(object, rootView, flags);

        this.rootLayout = rootLayout;
        this.favoriteButton = favoriteButton;
    }

    public abstract void setProduct(ProductDetail product);
    // The name the product info notice binding reads its expand toggle by.
    public ToggleButton getExpandToggle() { return favoriteButton; }
}
