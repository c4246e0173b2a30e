/*
 * Abstract binding for a review list layout with a single RecyclerView, holding the
 * ReviewListViewModel that a generated subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.livemodel.review.ReviewListViewModel;

public abstract class ReviewListBinding7 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ReviewListViewModel viewModel;

    public ReviewListBinding7(Object object, View view, int i, RecyclerView recyclerView) {
        super(object, view, i);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(ReviewListViewModel reviewListViewModel);
}
