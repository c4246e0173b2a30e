/*
 * Holds a category screen's root layout, its title label and a ViewPager2, with a nullable
 * StandardCategoryViewModel set from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;

public abstract class StandardCategoryBinding extends ViewDataBinding  {

    public static final int NO_ID_INDEX = 0;

    /**
     * Public and nullable; nothing in this class reads or writes it.
     */
    @Nullable
    public StandardCategoryViewModel viewModel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ViewPager2 pager;

    public StandardCategoryBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                ConstraintLayout categoryLayout,
                                ConstraintLayout toolbarLayout,
                                TextView countView,
                                TextView titleView,
                                ViewPager2 statePager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The categoryLayout argument, not toolbarLayout, becomes rootLayout, and statePager
        // becomes pager.
        this.rootLayout = categoryLayout;
        this.titleView = titleView;
        this.pager = statePager;
    }
}
