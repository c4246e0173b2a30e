/*
 * Holds the views of a list layout: a header, a footer, three dividers, an included title block
 * and a RecyclerView, plus a nullable FaqViewModel set from outside. The constructor stores eight
 * of its view arguments in final fields. Two accessors return the list and the included binding
 * under the layout's id-style names. Binding logic is left to ViewDataBinding subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.support.viewmodel.FaqViewModel;

public abstract class CategoryListBinding extends ViewDataBinding  {

    public static final int NO_ID_INDEX = 0;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TitleBinding titleBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @Nullable
    public  FaqViewModel listener;

    /**
     * Arguments are matched by position, not by name: bannerLayout becomes rootLayout, title
     * becomes titleBinding, itemViews becomes recyclerView, pageIndex becomes headerText and
     * totalItem becomes footerText. The last three Views fill divider1 to divider3 in order.
     */
    public CategoryListBinding(final Object bindingComponent,
                                        final View root,
                                        final int localFieldCount,
                                        ConstraintLayout bannerLayout,
                                        TitleBinding title,
                                        LinearLayout emptyLayout,
                                        RecyclerView itemViews,
                                        TextView pageIndex,
                                        TextView totalItem,
                                        View bannerIndices,
                                        View list,
                                        View errorLayout

    ) {
        // super() must come first; the local field count is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = bannerLayout;
        this.titleBinding = title;
        this.recyclerView = itemViews;
        this.headerText = pageIndex;
        this.footerText = totalItem;
        this.divider1 = bannerIndices;
        this.divider2 = list;
        this.divider3 = errorLayout;
    }

    /** The FAQ list (R.id.rvFaq) in view_type_faq_list. */
    public RecyclerView getRvFaq() {
        // Returns the same object as the recyclerView field, so both names reach one view.
        return recyclerView;
    }

    /** The included empty view (R.id.inNoProduct) in view_type_faq_list. */
    public TitleBinding getInNoProduct() {
        return titleBinding;
    }
}
