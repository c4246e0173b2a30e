/*
 * Declares the view handles and bound variables of a layout with an included toolbar, a content
 * area, a floating action button and a list. The constructor only stores the views it is given,
 * and concrete subclasses implement the two setters for a flag and the hosting fragment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;

public abstract class CategoryFabBinding extends ViewDataBinding {
    public static final int NONE;
    public final ToolbarHomeBinding includeLayout;
    public final View contentView;
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;
    /**
     * These bound variables are written by subclasses; the view model field has no setter declared
     * here.
     */
    public Boolean mSetMenu;
    public Fragment mFragment;
    public StandardCategoryViewModel mViewModel;

    static {
        NONE = 0;
    }

    public CategoryFabBinding(Object dataBindingComponent, View view, int localFieldCount, ToolbarHomeBinding toolbarHomeBinding,
                              View view2, FloatingActionButton floatingActionButton, RecyclerView recyclerView) {
        super(dataBindingComponent, view, localFieldCount);
        includeLayout = toolbarHomeBinding;
        contentView = view2;
        fab = floatingActionButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setFlag(Boolean bool);

    public abstract void setFragment(Fragment fragment);
}
