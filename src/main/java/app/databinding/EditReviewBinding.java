/*
 * Declares the view handles and layout variables of a review-editing screen, leaving how variables
 * are stored and bound to a concrete subclass through abstract setters. The constructor only
 * forwards binding bookkeeping to ViewDataBinding and copies the passed views into final fields,
 * so each field points at one fixed view for the binding's life. Three fields are bindings of
 * included layouts rather than views: includedToolbar, footerBinding and headerBinding. The
 * Boolean, String, view-model and fragment fields start null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.talverex.simsale.data.livemodel.review.EditReviewViewModel;
import com.talverex.simsale.ui.fragment.review.EditReviewFragment;

public abstract class EditReviewBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final MaterialButton ratingButtonOne;
    public final MaterialButton ratingButtonTwo;
    public final MaterialButton ratingButtonThree;
    public final AppCompatCheckBox agreeCheckBox;
    public final ConstraintLayout rootLayout;
    public final ToolbarScreenBinding includedToolbar;
    public final ConstraintLayout formLayout;
    public final View divider;
    public final AppCompatEditText commentInput;
    public final AppCompatImageView photoButton;
    public final View dividerBottom;
    public final LinearLayout optionsLayout;
    public final AppCompatRatingBar ratingBar;
    public final ScrollView scrollView;
    public final AppCompatToggleButton toggleOne;
    public final AppCompatToggleButton toggleTwo;
    public final MaterialButtonToggleGroup toggleGroup;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final View footerDivider;
    public final EditReviewBinding3 footerBinding;
    public final ProductCardBinding2 headerBinding;
    public String reviewText;
    /**
     * Boxed Booleans, so anonymous, recommended and verified can each be null as well as true or
     * false.
     */
    public Boolean anonymous;
    public EditReviewViewModel viewModel;
    public Boolean recommended;
    public Boolean verified;
    public String contentText;
    public EditReviewFragment fragment;

    /**
     * Views arrive positionally in one long list, many of the same type, so swapping two
     * MaterialButton or AppCompatTextView arguments still compiles but wires the wrong view to a
     * field; keep callers and this list in the same order.
     */
    public EditReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, MaterialButton ratingButtonOne, MaterialButton ratingButtonTwo, MaterialButton ratingButtonThree, AppCompatCheckBox agreeCheckBox, ConstraintLayout rootLayout, ToolbarScreenBinding includedToolbar, ConstraintLayout formLayout, View divider, AppCompatEditText commentInput, AppCompatImageView photoButton, View dividerBottom, LinearLayout optionsLayout, AppCompatRatingBar ratingBar, ScrollView scrollView, AppCompatToggleButton toggleOne, AppCompatToggleButton toggleTwo, MaterialButtonToggleGroup toggleGroup, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView unboundLabel, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, LinearLayout footerLayout, View ratingDivider, EditReviewBinding3 scrollContent, ProductCardBinding2 headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.ratingButtonOne = ratingButtonOne;
        this.ratingButtonTwo = ratingButtonTwo;
        this.ratingButtonThree = ratingButtonThree;
        this.agreeCheckBox = agreeCheckBox;
        this.rootLayout = rootLayout;
        this.includedToolbar = includedToolbar;
        this.formLayout = formLayout;
        this.divider = divider;
        this.commentInput = commentInput;
        this.photoButton = photoButton;
        this.dividerBottom = dividerBottom;
        this.optionsLayout = optionsLayout;
        this.ratingBar = ratingBar;
        this.scrollView = scrollView;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.toggleGroup = toggleGroup;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        // footerDivider takes the ratingDivider argument and footerBinding takes scrollContent;
        // field and parameter names differ, so match by position when tracing.
        this.footerDivider = ratingDivider;
        this.footerBinding = scrollContent;
        this.headerBinding = headerBinding;
    }

    /**
     * Abstract with no body here, so each variable write goes through a concrete subclass's
     * implementation.
     */
    public abstract void setRecommended(Boolean recommended);

    public abstract void setAnonymous(Boolean anonymous);

    public abstract void setVerified(Boolean verified);

    public abstract void setReviewText(String reviewText);

    public abstract void setContentText(String contentText);

    public abstract void setFragment(EditReviewFragment fragment);

    public abstract void setViewModel(EditReviewViewModel viewModel);
}
