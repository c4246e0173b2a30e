/*
 * Abstract binding for a review editing form. It keeps submit and cancel buttons, a rating bar, a
 * scroll view, a toggle button and three text views. It declares setters for a rating, the review
 * being edited and a ReviewRecommendViewModel draft, each with a matching public field.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.data.scroll.ReviewRecommendViewModel;

public abstract class ReviewEditBinding extends ViewDataBinding {

    /**
     * Boxed Integer, so a null rating is allowed here; how it reaches ratingBar is up to the
     * implementing subclass.
     */
    public abstract void setRating(@Nullable java.lang.Integer rating);

    public abstract void setReview(@Nullable com.talverex.simsale.data.model.review.CmContent review);

    public abstract void setDraft(@Nullable ReviewRecommendViewModel draft);

    @Nullable
    public com.talverex.simsale.data.model.review.CmContent review;
    /**
     * Nullable draft view model; writing this field directly skips setDraft.
     */
    @Nullable
    public ReviewRecommendViewModel draft;
    @Nullable
    public java.lang.Integer rating;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    /**
     * This field holds the ConstraintLayout passed as root1; the root parameter is the View given
     * to ViewDataBinding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Only the ToggleButton reference is kept; its checked state is neither read nor set here.
     */
    @NonNull
    public final android.widget.ToggleButton anonymousToggle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;

    /**
     * Three AppCompatTextViews arrive in a row, so a swapped pair compiles unnoticed; each field
     * takes the parameter of the same name.
     */
    public ReviewEditBinding(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull androidx.appcompat.widget.AppCompatButton submitButton, 
        @NonNull androidx.appcompat.widget.AppCompatButton cancelButton, 
        @NonNull androidx.constraintlayout.widget.ConstraintLayout root1, 
        @NonNull android.widget.RatingBar ratingBar, 
        @NonNull android.widget.ScrollView scrollView, 
        @NonNull android.widget.ToggleButton anonymousToggle, 
        @NonNull androidx.appcompat.widget.AppCompatTextView titleText, 
        @NonNull androidx.appcompat.widget.AppCompatTextView countText, 
        @NonNull androidx.appcompat.widget.AppCompatTextView hintText) {
        super(localFieldobject, root, localFieldIndex);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.root = root1;
        this.ratingBar = ratingBar;
        this.scrollView = scrollView;
        this.anonymousToggle = anonymousToggle;
        this.titleText = titleText;
        this.countText = countText;
        this.hintText = hintText;
    }
}
