/*
 * Holds a search result header: its root ConstraintLayout, a clear ImageView, a keyword label and
 * a count label. A SearchResultFragment and a SearchResultViewModel are set from outside. The same
 * layout is published as both rootLayout and clSort.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.fragment.search.SearchResultFragment;
import app.viewmodel.search.SearchResultViewModel;

public abstract class SearchResultBinding2 extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;
    /** The sort header's root under the name the search result screen uses. */
    public final ConstraintLayout clSort;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final TextView keywordText;

    @NonNull
    public final TextView countText;

    public SearchResultFragment mFragment;

    public SearchResultViewModel mListener;

    /**
     * Views are assigned by position: iconView2 becomes clearButton, titleView becomes keywordText
     * and countView becomes countText.
     */
    public SearchResultBinding2(final Object bindingComponent,
                                        final View root,
                                        final int localFieldCount,
                                        ConstraintLayout rootLayout,
                                        ImageView iconView,
                                        ImageView iconView2,
                                        TextView titleView,
                                        TextView countView

    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        // Both fields point at one view, so a change made through either name affects the same
        // layout.
        this.clSort = rootLayout;
        this.clearButton = iconView2;
        this.keywordText = titleView;
        this.countText = countView;
    }

    public abstract void setFragment(@Nullable SearchResultFragment fragment);

    public abstract void setListener(@Nullable SearchResultViewModel listener);
}
