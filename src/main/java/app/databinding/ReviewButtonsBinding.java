/*
 * Holds a review row's like and reply buttons with their count labels, two dividers and an
 * included ReviewContentBinding. Four nullable values sit in public fields: the CmContent review,
 * a ReviewPositionViewModel presenter, a ReviewViewModel and an expanded flag. Each has an
 * abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.review.CmContent;
import app.review.viewmodel.ReviewViewModel;
import app.viewmodel.ReviewPositionViewModel;

public abstract class ReviewButtonsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton likeButton;

    @NonNull
    public final AppCompatButton replyButton;

    @NonNull
    public final AppCompatTextView likeCount;

    @NonNull
    public final AppCompatTextView replyCount;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * The included layout's own binding; its views are reached through this object rather than
     * through fields here.
     */
    @NonNull
    public final ReviewContentBinding contentBinding;

    @Nullable
    public CmContent review;

    @Nullable
    public ReviewPositionViewModel presenter;

    @Nullable
    public ReviewViewModel reviewModel;

    @Nullable
    public Boolean expanded;

    public ReviewButtonsBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              AppCompatButton likeButton,
                              AppCompatButton replyButton,
                              AppCompatTextView likeCount,
                              AppCompatTextView replyCount,
                              View topDivider,
                              View bottomDivider,
                              ReviewContentBinding contentBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeButton = likeButton;
        this.replyButton = replyButton;
        this.likeCount = likeCount;
        this.replyCount = replyCount;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.contentBinding = contentBinding;
    }

    public abstract void setReview(@Nullable CmContent review);
    /**
     * Takes a boxed Boolean, so null is a third state besides true and false; how null is treated
     * is up to the subclass.
     */
    public abstract void setExpanded(@Nullable Boolean expanded);
    public abstract void setPresenter(@Nullable ReviewPositionViewModel presenter);
    public abstract void setReviewModel(@Nullable ReviewViewModel reviewModel);
}
