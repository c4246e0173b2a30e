/*
 * Holds a category row's views for a concrete subclass to bind: two ConstraintLayouts, a checkbox,
 * three text views, top and bottom dividers, and the binding of an included title layout. It also
 * declares two @Bindable variables, a StandardCategoryViewModel and a name string. The constructor
 * passes the root and field count to ViewDataBinding, then stores the views it keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;

public abstract class StandardCategoryBinding2 extends ViewDataBinding {
    public static final int sortOrder = 0;

    public final ConstraintLayout categoryLayout;

    public final ConstraintLayout contentLayout;

    public final View dividerTop;

    /**
     * This is the binding of an included layout rather than a view; the title's own views are
     * reached through it.
     */
    public final TitleBinding titleBinding;

    public final CheckBox checkBox;

    public final TextView subtitleText;

    public final TextView countText;

    public final TextView descriptionText;

    public final View dividerBottom;

    @Bindable
    public StandardCategoryViewModel mViewModel;

    @Bindable
    public String mName;

    /**
     * The arguments are positional with repeated types, so a swap among the TextViews or
     * ConstraintLayouts still compiles and only shows on screen.
     */
    public StandardCategoryBinding2(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout categoryLayout, ConstraintLayout layout, ConstraintLayout contentLayout,
            View dividerTop, TitleBinding title, CheckBox checkBox, TextView imageView,
            TextView subtitleText, TextView countText, TextView descriptionText,
            View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.categoryLayout = categoryLayout;
        this.contentLayout = contentLayout;
        this.dividerTop = dividerTop;
        this.titleBinding = title;
        this.checkBox = checkBox;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.dividerBottom = dividerBottom;
    }
}
