/*
 * Base binding for the recent search block: a root layout, the list of recent entries, a title and
 * an empty-state text. A view model field is set through the subclass setter. The constructor
 * stores the four views and passes its third argument to ViewDataBinding as the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.livemodel.search.SearchRecentViewModel;

public abstract class SearchRecentBinding2 extends ViewDataBinding {
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public SearchRecentViewModel viewModel;

    public SearchRecentBinding2(Object bindingComponent, View view, int variableId,
                                ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleText, TextView emptyText) {
        super(bindingComponent, view, variableId);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(SearchRecentViewModel activityViewModel);
}
