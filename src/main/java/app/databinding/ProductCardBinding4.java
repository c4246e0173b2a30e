/*
 * Binding base for a product card: an image, a rounded thumbnail, a badge, a rating layout and
 * twelve text views, plus a Product field and a ProductAdapter field. Only the constructor is
 * defined here, and it picks the views it keeps out of a long positional parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class ProductCardBinding4 extends ViewDataBinding {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_ID;
    public final ImageView imageView;
    public final RoundedImageView thumbnailView;
    public final ImageView badgeView;
    public final LinearLayout ratingLayout;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView oldPriceView;
    public final TextView soldCountView;
    public final TextView shippingView;
    public final TextView discountView;
    public final TextView timeView;
    public final TextView reviewCountView;
    public final TextView brandView;
    public final TextView sellerView;
    public final TextView tagView;
    public final TextView locationView;
    public Product product;
    public ProductAdapter adapter;

    /**
     * The parameters follow layout order, so views are matched by position. linearLayout3 becomes
     * ratingLayout, and textView through textView12 fill the text fields, with textView6 as
     * timeView. linearLayout, linearLayout1, linearLayout2, relativeLayout and textView7 are not
     * kept. Reordering parameters of the same type would swap views without any error.
     */
    public ProductCardBinding4(Object obj, View view, int i, ImageView imageView, RoundedImageView roundedImageView, ImageView imageView1, LinearLayout linearLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, RelativeLayout relativeLayout, LinearLayout linearLayout3, TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        super(obj, view, i);
        this.imageView = imageView;
        thumbnailView = roundedImageView;
        badgeView = imageView1;
        ratingLayout = linearLayout3;
        nameView = textView;
        priceView = textView1;
        oldPriceView = textView2;
        soldCountView = textView3;
        shippingView = textView4;
        discountView = textView5;
        reviewCountView = textView8;
        brandView = textView9;
        sellerView = textView10;
        tagView = textView11;
        locationView = textView12;
        timeView = textView6;
    }

    static {
        DEFAULT_ID = 0;
    }
}
