/*
 * Abstract binding for one product review. It keeps title, count, date, user, content, reply count
 * and more-text views, like and share buttons, a container, a rating bar, a divider and a
 * ViewPager2. setReview and setViewModel are declared for a concrete subclass to implement over
 * the matching public fields.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductReviewBinding2 extends ViewDataBinding {

    /**
     * No body here; assigning the review or viewModel field directly bypasses whatever the
     * implementing subclass does on set.
     */
    public abstract void setReview(@Nullable com.talverex.simsale.data.model.review.CmContent review);

    public abstract void setViewModel(@Nullable com.talverex.simsale.data.livemodel.ProductReviewViewModel viewModel);

    /**
     * Nullable ViewModel that supplies review data; it has no behavior in this class.
     */
    @Nullable
    public com.talverex.simsale.data.livemodel.ProductReviewViewModel viewModel;
    @Nullable
    public com.talverex.simsale.data.model.review.CmContent review;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton likeButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton shareButton;
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * A plain RatingBar; this class never sets its value.
     */
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @NonNull
    public final android.widget.TextView replyCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView moreText;
    @NonNull
    public final android.view.View divider;
    /**
     * Only the ViewPager2 reference is kept; no adapter or page is set here.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    /**
     * Fourteen views follow the three ViewDataBinding arguments, with several of the same
     * AppCompatTextView type, so the argument order must match what each field expects.
     */
    public ProductReviewBinding2(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull androidx.appcompat.widget.AppCompatTextView titleText, 
        @NonNull com.google.android.material.button.MaterialButton likeButton, 
        @NonNull com.google.android.material.button.MaterialButton shareButton, 
        @NonNull androidx.appcompat.widget.AppCompatImageView icon, 
        @NonNull android.widget.LinearLayout container, 
        @NonNull android.widget.RatingBar ratingBar, 
        @NonNull android.widget.TextView countText, 
        @NonNull androidx.appcompat.widget.AppCompatTextView dateText, 
        @NonNull androidx.appcompat.widget.AppCompatTextView userText, 
        @NonNull androidx.appcompat.widget.AppCompatTextView contentText, 
        @NonNull android.widget.TextView replyCount, 
        @NonNull androidx.appcompat.widget.AppCompatTextView moreText, 
        @NonNull android.view.View divider, 
        @NonNull androidx.viewpager2.widget.ViewPager2 pager) {
        super(localFieldobject, root, localFieldIndex);
        this.titleText = titleText;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.container = container;
        this.ratingBar = ratingBar;
        this.countText = countText;
        this.dateText = dateText;
        this.userText = userText;
        this.contentText = contentText;
        this.replyCount = replyCount;
        this.moreText = moreText;
        this.divider = divider;
        this.pager = pager;
    }
}
