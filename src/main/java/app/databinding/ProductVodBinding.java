/*
 * Base binding for a VOD product card: a buy button, cover, avatar and badge images, a player
 * view, and texts for title, price, original price, discount, review count, sales, shop and tag.
 * It also carries three bound variables, a recent-items adapter, a favorite flag and the product,
 * which no code here sets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.commerce.VodRecentAdapter;

public abstract class ProductVodBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialButton buyButton;
    public final ConstraintLayout rootLayout;
    public final ImageView coverImage;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final TextView discountText;
    public final PlayerView playerView;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView reviewCountText;
    public final TextView salesText;
    public final TextView shopText;
    public final TextView tagText;
    public final TextView titleText;
    public VodRecentAdapter adapter;
    public Boolean favorite;
    public Product product;

    static {
        NONE = 0;
    }

    public ProductVodBinding(Object dataBindingComponent, View view, int localFieldCount, MaterialButton buyButton,
                             ConstraintLayout rootLayout, ImageView imageView, ImageView imageView2,
                             ImageView imageView3, LinearLayout linearLayout, RelativeLayout relativeLayout,
                             PlayerView playerView, TextView textView, TextView textView2, TextView textView3,
                             TextView textView4, TextView textView5, TextView textView6, TextView textView7,
                             TextView textView8, TextView textView9, TextView textView10) {

        super(dataBindingComponent, view, localFieldCount);
        this.buyButton = buyButton;
        this.rootLayout = rootLayout;
        coverImage = imageView;
        avatarImage = imageView2;
        badgeImage = imageView3;
        this.playerView = playerView;
        // Text views are matched to fields purely by argument position, so the argument order must
        // stay in step with the caller. textView is the title, textView2 the price, textView4 the
        // original price, textView5 the discount, textView6 the review count, textView8 the sales,
        // textView9 the shop and textView10 the tag.
        titleText = textView;
        priceText = textView2;
        originalPriceText = textView4;
        discountText = textView5;
        reviewCountText = textView6;
        salesText = textView8;
        shopText = textView9;
        tagText = textView10;
    }
}
