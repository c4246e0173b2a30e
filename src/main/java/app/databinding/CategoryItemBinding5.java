/*
 * Abstract binding for a medium category row inflated from view_row_standard_medium_category. It
 * exposes the row's indicator, icon and name views, and holds the selected flag, the Category and
 * the StandardCategoryViewModel that a generated subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.entity.Category;

public abstract class CategoryItemBinding5 extends ViewDataBinding {

    public final View indicator;
    public final ImageView iconView;
    public final TextView nameText;
    /**
     * Boxed Boolean, so it is null until assigned rather than false.
     */
    public Boolean selected;
    public Category category;
    public StandardCategoryViewModel viewModel;

    public static final int FLAG_CATEGORY = 0;

    public CategoryItemBinding5(Object object, View root, int imageType, View indicator,
                              ImageView imageView, TextView nameText) {
        super(object, root, imageType);

        this.indicator = indicator;
        this.iconView = imageView;
        this.nameText = nameText;
    }

    public abstract void setSelected(Boolean selected);

    /**
     * Inflation goes through DataBindingUtil, which returns the subclass registered for this
     * layout.
     */
    public static CategoryItemBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_row_standard_medium_category, root, attachToRoot);
    }
}
