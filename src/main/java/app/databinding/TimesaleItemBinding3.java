/*
 * Abstract binding for a time-sale product card. It keeps the card, a product photo, a badge, two
 * more images, three LinearLayout rows, twelve text views and a divider, plus adapter, product,
 * text and context variables. Getters expose the same views under longer names. The text variable
 * is also read and written as the image URL.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TimesaleItemBinding3 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Only adapter has an abstract setter; product, text and context are assigned as public
     * fields.
     */
    public abstract void setAdapter(@Nullable com.talverex.simsale.ui.adapter.commerce.TimesaleAdapter adapter);

    @Nullable
    public com.talverex.simsale.ui.adapter.commerce.TimesaleAdapter adapter;
    @Nullable
    public com.talverex.simsale.data.model.Product product;
    /**
     * Shared with getImageUrl and setImageUrl, so writing either changes the other.
     */
    @Nullable
    public java.lang.String text;
    @Nullable
    public android.content.Context context;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final com.talverex.simsale.ui.view.RoundedImageView photo;
    @NonNull
    public final android.widget.ImageView badge;
    @NonNull
    public final android.widget.LinearLayout row1;
    @NonNull
    public final android.widget.LinearLayout row2;
    @NonNull
    public final android.widget.LinearLayout row3;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView brand;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView oldPrice;
    @NonNull
    public final android.widget.TextView discount;
    @NonNull
    public final android.widget.TextView sales;
    @NonNull
    public final android.widget.TextView stock;
    @NonNull
    public final android.widget.TextView rating;
    @NonNull
    public final android.widget.TextView reviewCount;
    @NonNull
    public final android.widget.TextView tag;
    @NonNull
    public final android.widget.TextView deliveryText;
    @NonNull
    public final android.widget.TextView shopName;
    @NonNull
    public final android.view.View divider;

    /**
     * Twenty-four views arrive positionally, many of the same TextView or LinearLayout type, so
     * order must match. promoIcon1 and promoIcon2 are stored as image1 and image2; each other
     * stored view keeps its parameter name.
     */
    public TimesaleItemBinding3(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull com.google.android.material.card.MaterialCardView card, 
        @NonNull android.widget.ImageView promoIcon1, 
        @NonNull android.widget.ImageView promoIcon2, 
        @NonNull com.talverex.simsale.ui.view.RoundedImageView photo, 
        @NonNull android.widget.ImageView badge, 
        @NonNull android.widget.LinearLayout photoLayout, 
        @NonNull android.widget.LinearLayout infoLayout, 
        @NonNull android.widget.LinearLayout row1, 
        @NonNull android.widget.LinearLayout row2, 
        @NonNull android.widget.LinearLayout row3, 
        @NonNull android.widget.TextView title, 
        @NonNull android.widget.TextView brand, 
        @NonNull android.widget.TextView price, 
        @NonNull android.widget.TextView oldPrice, 
        @NonNull android.widget.TextView spareText1, 
        @NonNull android.widget.TextView discount, 
        @NonNull android.widget.TextView sales, 
        @NonNull android.widget.TextView stock, 
        @NonNull android.widget.TextView rating, 
        @NonNull android.widget.TextView reviewCount, 
        @NonNull android.widget.TextView tag, 
        @NonNull android.widget.TextView deliveryText, 
        @NonNull android.widget.TextView shopName, 
        @NonNull android.view.View divider) {
        super(localFieldobject, root, localFieldIndex);
        this.card = card;
        this.image1 = promoIcon1;
        this.image2 = promoIcon2;
        this.photo = photo;
        this.badge = badge;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.title = title;
        this.brand = brand;
        this.price = price;
        this.oldPrice = oldPrice;
        this.discount = discount;
        this.sales = sales;
        this.stock = stock;
        this.rating = rating;
        this.reviewCount = reviewCount;
        this.tag = tag;
        this.deliveryText = deliveryText;
        this.shopName = shopName;
        this.divider = divider;
    }

    // The names the generated subclass uses for the variables and views kept above.
    public String getImageUrl() { return text; }
    /**
     * Assigns the field only, without notifyPropertyChanged or requestRebind, so views change only
     * on a rebind triggered elsewhere.
     */
    public void setImageUrl(String imageUrl) { text = imageUrl; }
    public com.google.android.material.card.MaterialCardView getCardView() { return card; }
    /**
     * These two return image1 and image2, the views passed in as promoIcon1 and promoIcon2.
     */
    public android.widget.ImageView getIvXpriceInfo() { return image1; }
    public android.widget.ImageView getIvDiscountInfo() { return image2; }
    /**
     * Photo and badge are returned under the getIvProduct and getIvBadge names.
     */
    public com.talverex.simsale.ui.view.RoundedImageView getIvProduct() { return photo; }
    public android.widget.ImageView getIvBadge() { return badge; }
    /**
     * getLlPrice, getLlMarketing and getLlTimesaleInfo return row1, row2 and row3 in that order.
     */
    public android.widget.LinearLayout getLlPrice() { return row1; }
    public android.widget.LinearLayout getLlMarketing() { return row2; }
    public android.widget.LinearLayout getLlTimesaleInfo() { return row3; }
    /**
     * getTvSubject returns title and getTvCompetitorPrice returns brand, so search both names when
     * tracing where a view is used.
     */
    public android.widget.TextView getTvSubject() { return title; }
    public android.widget.TextView getTvCompetitorPrice() { return brand; }
    public android.widget.TextView getTvSalePrice() { return price; }
    public android.widget.TextView getTvBasePrice() { return oldPrice; }
    /**
     * discount, sales and stock back getTvDiscountRate, getTvSaleCount and getTvOnSale.
     */
    public android.widget.TextView getTvDiscountRate() { return discount; }
    public android.widget.TextView getTvSaleCount() { return sales; }
    public android.widget.TextView getTvOnSale() { return stock; }
    /**
     * getTvRateSuffix returns rating, getTvCoupon returns tag and getTvReserves returns
     * deliveryText; shopName and divider have no getter and are read as fields.
     */
    public android.widget.TextView getTvRateSuffix() { return rating; }
    public android.widget.TextView getTvReviewCount() { return reviewCount; }
    public android.widget.TextView getTvCoupon() { return tag; }
    public android.widget.TextView getTvReserves() { return deliveryText; }
}
