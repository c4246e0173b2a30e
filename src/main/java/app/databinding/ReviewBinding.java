/*
 * Holds the review content, the liked flag and the ProductReviewViewModel a review layout binds,
 * and keeps no view references. Subclasses implement the three setters, each of which accepts
 * null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.ProductReviewViewModel;
import com.talverex.simsale.data.model.review.CmContent;

public abstract class ReviewBinding extends ViewDataBinding {

    public CmContent review;
    /**
     * Boxed Boolean, so it can be null, as setLiked allows.
     */
    public Boolean liked;
    public ProductReviewViewModel viewModel;

    public ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ProductReviewViewModel viewModel);
    public abstract void setReview(@Nullable CmContent review);
    public abstract void setLiked(@Nullable Boolean liked);
}
