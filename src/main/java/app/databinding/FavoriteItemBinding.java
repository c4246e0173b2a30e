/*
 * Holds the views of one favorite-list row (a selection checkbox, a thumbnail, a rounded product
 * image, and title, price and seller text), plus two adapter objects the row binds. bind attaches
 * a binding to an already inflated row view through DataBindingUtil. setFavoriteProduct is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.adapter.MyFavoriteAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class FavoriteItemBinding extends ViewDataBinding {

    public static final int ZERO;

    /**
     * Typed as the adapter's OnFavoriteActionListener and returned unchanged by
     * getFavoriteProduct, so that getter may return null until the field is set.
     */
    public MyFavoriteAdapter.OnFavoriteActionListener mFavoriteProduct;
    /**
     * Typed as the adapter's Item; this class declares no setter for it.
     */
    public MyFavoriteAdapter.Item mFavoriteHandler;

    public final CheckBox selectBox;
    public final ImageView thumbnail;

    public final RoundedImageView productImage;

    public final TextView titleView;
    public final TextView priceView;
    public final TextView sellerView;

    static {
        ZERO = 0;
    }

    public FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox selectBox, ImageView thumbnail, RoundedImageView productImage, LinearLayout layout, TextView labelView, TextView titleView, TextView pointView, TextView priceView, TextView sellerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectBox = selectBox;
        this.thumbnail = thumbnail;
        this.productImage = productImage;
        this.titleView = titleView;
        this.priceView = priceView;
        this.sellerView = sellerView;
    }
    @Nullable
    public MyFavoriteAdapter.OnFavoriteActionListener getFavoriteProduct() {
        return mFavoriteProduct;
    }

    public abstract void setFavoriteProduct(@Nullable MyFavoriteAdapter.OnFavoriteActionListener favoriteProduct);

    public static FavoriteItemBinding bind(View view) {
        // Returns the binding DataBindingUtil finds or creates for the view; the generic return
        // type supplies the cast to FavoriteItemBinding.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
