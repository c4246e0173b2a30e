/*
 * Abstract binding for the favorites screen: an included toolbar above a content area with an
 * icon, a count text, a title text, a MaterialCheckBox, a RecyclerView of favorites and an
 * empty-state text. The fragment, title and MyFavoriteViewModel variables come in through abstract
 * setters implemented by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MyFavoriteViewModel;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.talverex.simsale.ui.fragment.commerce.MyFavoriteFragment;

public abstract class MyFavoriteBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Binding object of the toolbar include, through which the toolbar's own views are reached.
     */
    public final ToolbarHomeBinding includedHeader;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final View spacer;
    public final ImageView icon;
    public final RecyclerView list;
    public final TextView countText;
    public final TextView titleText;
    public final MaterialCheckBox checkBox;
    public final TextView emptyText;
    public MyFavoriteViewModel viewModel;
    public MyFavoriteFragment fragment;
    public String title;

    /**
     * Parameter order follows the layout: the first TextView becomes countText, the second
     * titleText and the third emptyText, so swapping arguments would silently swap what each field
     * points at.
     */
    public MyFavoriteBinding(Object obj, View view, int i, ConstraintLayout constraintLayout,
            ToolbarHomeBinding toolbarHomeBinding,
            ConstraintLayout constraintLayout2, View view2, View spacer, ImageView icon, RecyclerView list,
            TextView textView,
            TextView textView2, MaterialCheckBox checkBox, TextView textView3) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.includedHeader = toolbarHomeBinding;
        this.contentLayout = constraintLayout2;
        this.divider = view2;
        this.spacer = spacer;
        this.icon = icon;
        this.list = list;
        this.countText = textView;
        this.titleText = textView2;
        this.checkBox = checkBox;
        this.emptyText = textView3;
    }

    public abstract void setFragment(MyFavoriteFragment fragment);

    public abstract void setTitle(String title);

    public abstract void setViewModel(MyFavoriteViewModel viewModel);
}
