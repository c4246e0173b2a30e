/*
 * Holds a review summary block: an overall RatingBar, score and count labels, five more labels,
 * two dividers and five included ProgressBinding bars. Nullable review response, Rtng rating and
 * expanded values sit in m-prefixed public fields. setReviewResponse, setRating and setExpanded
 * are abstract for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.review.ProductReviewResponse;
import com.talverex.simsale.data.model.review.Rtng;

public abstract class ReviewSummaryBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView scoreText;

    @NonNull
    public final AppCompatTextView ratingCountText;

    @NonNull
    public final AppCompatTextView ratingLabel;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * bar1 to bar5 are included layouts' bindings, so each bar's views are reached through its own
     * ProgressBinding.
     */
    @NonNull
    public final ProgressBinding bar1;

    @NonNull
    public final ProgressBinding bar2;

    @NonNull
    public final ProgressBinding bar3;

    @NonNull
    public final ProgressBinding bar4;

    @NonNull
    public final ProgressBinding bar5;


    @Nullable
    public ProductReviewResponse mReviewResponse;

    @Nullable
    public Rtng mRating;

    @Nullable
    public Boolean mExpanded;

    /**
     * Arguments do not line up with fields by name. ratingTotal fills scoreText, ratingCount fills
     * ratingCountText and averageTitle fills ratingLabel. titleText and ratingTitle2 to
     * ratingTitle4 fill label1 to label4. The Views bar1 and bar2 fill divider1 and divider2.
     */
    public ReviewSummaryBinding(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       ConstraintLayout rootLayout,
                                       AppCompatImageView reviewExpand,
                                       RatingBar ratingBar,
                                       AppCompatTextView ratingTotal,
                                       AppCompatTextView ratingGrade,
                                       AppCompatTextView averageAllTitle,
                                       AppCompatTextView ratingCount,
                                       AppCompatTextView averageTitle,
                                       AppCompatTextView titleText,
                                       AppCompatTextView ratingTitle2,
                                       AppCompatTextView ratingTitle3,
                                       AppCompatTextView ratingTitle4,
                                       View bar1,
                                       View bar2,
                                       ProgressBinding barBinding,
                                       ProgressBinding barBinding2,
                                       ProgressBinding barBinding3,
                                       ProgressBinding barBinding4,
                                       ProgressBinding barBinding5

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.scoreText = ratingTotal;
        this.ratingCountText = ratingCount;
        this.ratingLabel = averageTitle;
        this.label1 = titleText;
        this.label2 = ratingTitle2;
        this.label3 = ratingTitle3;
        this.label4 = ratingTitle4;
        // Here bar1 names the View parameter, which shadows the ProgressBinding field of the same
        // name; that field is reached only as this.bar1 further down.
        this.divider1 = bar1;
        this.divider2 = bar2;
        // barBinding to barBinding5 fill the ProgressBinding fields bar1 to bar5 in order.
        this.bar1 = barBinding;
        this.bar2 = barBinding2;
        this.bar3 = barBinding3;
        this.bar4 = barBinding4;
        this.bar5 = barBinding5;
    }

    public abstract void setReviewResponse(@Nullable ProductReviewResponse reviewResponse);
    public abstract void setRating(@Nullable Rtng rating);
    public abstract void setExpanded(@Nullable Boolean expanded);

}
