/*
 * Holds a product rating row: a RatingBar, grade and count labels and a divider, with a nullable
 * ProductDetail and a ProductReviewResponse. setProduct forwards to the abstract setDetail, so
 * callers using either name reach the same subclass code.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.ProductDetail;
import com.talverex.simsale.data.model.review.ProductReviewResponse;

public abstract class ProductRatingBinding extends ViewDataBinding {

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final View divider;

    @Nullable
    public ProductDetail product;

    @Nullable
    public ProductReviewResponse reviewResponse;

    /**
     * The ratingGrade argument becomes titleText and ratingCount becomes countText.
     */
    public ProductRatingBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  RatingBar ratingBar,
                                  AppCompatTextView ratingGrade,
                                  AppCompatTextView ratingCount,
                                  View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.titleText = ratingGrade;
        this.countText = ratingCount;
        this.divider = divider;
    }

    public abstract void setDetail(@Nullable ProductDetail product);

    /** The product under the name the rating row holder binds it by. */
    public void setProduct(@Nullable ProductDetail product) {
        // Does nothing beyond forwarding; the product field changes only if the subclass's
        // setDetail assigns it.
        setDetail(product);
    }
    public abstract void setReviewResponse(@Nullable ProductReviewResponse reviews);
}
