/*
 * Binding base for a category detail row: a constraint root, a divider, an icon and a label, plus
 * the category, the view model and four Boolean state fields. Subclasses implement the setters for
 * the empty, loading, refreshing and visible flags, and the static inflate builds the row from its
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.entity.Category;

public abstract class CategoryBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ConstraintLayout root;
    public final View divider;
    public final ImageView icon;
    public final TextView label;
    /**
     * These are boxed Booleans, so each can be null as well as true or false.
     */
    public Boolean mRefreshing;
    public Boolean mVisible;
    public Boolean mLoading;
    public Category mCategory;
    public StandardCategoryViewModel mViewModel;
    public Boolean mEmpty;

    public CategoryBinding2(Object obj, View view, int i, ConstraintLayout constraintLayout, View view2, ImageView imageView, TextView textView) {
        super(obj, view, i);
        root = constraintLayout;
        divider = view2;
        icon = imageView;
        label = textView;
    }

    public abstract void setEmpty(Boolean bool);

    public abstract void setLoading(Boolean bool);

    public abstract void setRefreshing(Boolean bool);

    public abstract void setVisible(Boolean bool);

    /**
     * With attachToRoot true the row is added to root at once; with false, root only supplies
     * layout parameters and the caller adds the row.
     */
    public static CategoryBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_row_standard_medium_category_detail, root, attachToRoot);
    }
}
