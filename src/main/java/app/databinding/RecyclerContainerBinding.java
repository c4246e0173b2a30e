/*
 * Abstract binding exposing one RecyclerView and one ConstraintLayout, each also reachable under
 * extra alias fields. It accepts a search result view model through either setViewModel or
 * setRecyclerModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.search.SearchResultViewModel;

public abstract class RecyclerContainerBinding extends ViewDataBinding {
    // UI components
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    /** The same views under the names the search result screen uses. */
    public final RecyclerView categoryRecyclerView;
    public final RecyclerView cgTag;
    public final ConstraintLayout clTag;


    public RecyclerContainerBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = constraintLayout;
        // The aliases are final and point at the same objects as recyclerView and container, so
        // anything done through any of them affects the same view.
        this.categoryRecyclerView = recyclerView;
        this.cgTag = recyclerView;
        this.clTag = constraintLayout;
    }

    /** The search result binding hands its model on under this name. */
    public void setRecyclerModel(@Nullable SearchResultViewModel viewModel) {
        // Forwarding means both names reach the subclass's setViewModel, so the two calls behave
        // alike.
        setViewModel(viewModel);
    }

    public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);
}
