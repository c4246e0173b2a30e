/*
 * Abstract binding for a review list layout built from five included layouts, each exposed as its
 * own binding object, with title, reviews, ReviewListViewModel and ReviewPositionViewModel
 * variables passed through abstract setters. Views inside the includes are reached through those
 * child bindings; the constructor only stores them after handing the component, root and
 * observable slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ReviewPositionViewModel;

import com.talverex.simsale.data.livemodel.review.ReviewListViewModel;
import com.talverex.simsale.data.model.review.CMList;

public abstract class ReviewListBinding2 extends ViewDataBinding {

    public final CMListBinding headerBinding;
    public final ReviewListBinding5 footerBinding;
    public final ReviewContentBinding2 emptyBinding;
    public final ProductCardBinding2 loadingBinding;
    public final ReviewItemBinding3 errorBinding;
    public CMList reviews;
    public ReviewListViewModel viewModel;
    public ReviewPositionViewModel model;

    public ReviewListBinding2(final Object o, final View view, final int n,
            final CMListBinding headerBinding, final ReviewListBinding5 footerBinding,
            final ReviewContentBinding2 emptyBinding, final ProductCardBinding2 loadingBinding,
            final ReviewItemBinding3 errorBinding) {
        super(o, view, n);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.emptyBinding = emptyBinding;
        this.loadingBinding = loadingBinding;
        this.errorBinding = errorBinding;
    }

    /**
     * No title field is declared here, unlike reviews, viewModel and model, which have public
     * fields.
     */
    public abstract void setTitle(final String title);

    public abstract void setReviews(final CMList reviews);

    public abstract void setModel(final ReviewPositionViewModel model);

    public abstract void setViewModel(final ReviewListViewModel viewModel);
}
