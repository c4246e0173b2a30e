/*
 * Base binding for the product option dialog layout, holding a root coordinator, an image, a
 * container and the option list. Two list fields exist, mOptions and options, and getRvOption
 * returns the same view as optionsList. The static inflate delegates to DataBindingUtil with the
 * dialog layout and returns the binding it produces, and setOptions is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.data.model.Option;

import java.util.List;

public abstract class OptionListBinding extends ViewDataBinding {
    public static final int NONE;
    public final LinearLayout containerLayout;
    public final ImageView imageView;
    public final RecyclerView optionsList;
    public final CoordinatorLayout rootCoordinator;
    public List<Option> mOptions;
    // The list OptionListBinding2 binds and the list view the option dialog fills, by these names.
    public List<Option> options;
    public RecyclerView getRvOption() { return optionsList; }

    static {
        NONE = 0;
    }

    public OptionListBinding(Object dataBindingComponent, View view, int localFieldCount, CoordinatorLayout coordinatorLayout,
                             MaterialCardView materialCardView, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(dataBindingComponent, view, localFieldCount);
        rootCoordinator = coordinatorLayout;
        this.imageView = imageView;
        containerLayout = linearLayout;
        optionsList = recyclerView;
    }

    public abstract void setOptions(List<Option> list);

    /**
     * With attachToRoot true the inflated view is added to root; with false root only supplies
     * layout parameters.
     */
    public static OptionListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.fragment_product_option_dialog, root, attachToRoot);
    }
}
