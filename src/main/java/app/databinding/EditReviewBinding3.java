/*
 * Holds a submit button and six included rating bindings of a review-editing layout, plus the
 * EditReviewViewModel variable. setViewModel is left to the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.review.EditReviewViewModel;

public abstract class EditReviewBinding3 extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final ReviewRatingBinding2 tagFive;
    public final ReviewRatingBinding2 tagFour;
    public final ReviewRatingBinding2 tagOne;
    public final ReviewRatingBinding2 tagSix;
    public final ReviewRatingBinding2 tagThree;
    public final ReviewRatingBinding2 tagTwo;
    public EditReviewViewModel viewModel;

    /**
     * Each included binding arrives as its own argument and is kept in the field of the same name.
     * The argument order must therefore match the order the subclass passes them in.
     */
    public EditReviewBinding3(Object obj, View view, int i, AppCompatButton submitButton, ReviewRatingBinding2 tagOne, ReviewRatingBinding2 tagTwo, ReviewRatingBinding2 tagThree, ReviewRatingBinding2 tagFour, ReviewRatingBinding2 tagFive, ReviewRatingBinding2 tagSix) {
        super(obj, view, i);
        this.submitButton = submitButton;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
        this.tagFour = tagFour;
        this.tagFive = tagFive;
        this.tagSix = tagSix;
    }

    public abstract void setViewModel(EditReviewViewModel reviewViewModel);
}
