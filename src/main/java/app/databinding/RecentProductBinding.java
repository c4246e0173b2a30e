/*
 * Declares the views of a recent-products screen: a header toolbar binding, three image views, a
 * list, two text views and a divider, plus title, view-model and fragment fields whose binding is
 * left to abstract setters. getSelectAllText gives a second way to reach nameView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.livemodel.commerce.RecentProductViewModel;
import com.talverex.simsale.ui.fragment.my.RecentProductFragment;

public abstract class RecentProductBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ToolbarHomeBinding header;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final RecyclerView list;
    public final TextView nameView;
    public final TextView priceView;
    public final View divider;
    public String title;
    public RecentProductViewModel viewModel;
    public RecentProductFragment fragment;

    /**
     * imageFirst, imageSecond and imageThird share a type, as do nameView and priceView, so a
     * swapped argument compiles but shows data in the wrong view.
     */
    public RecentProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ToolbarHomeBinding header, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, RecyclerView list, TextView nameView, TextView priceView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.header = header;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.list = list;
        this.nameView = nameView;
        this.priceView = priceView;
        this.divider = divider;
    }

    public abstract void setTitle(String title);

    public abstract void setViewModel(RecentProductViewModel viewModel);

    public abstract void setFragment(RecentProductFragment fragment);

    /** The select-all text of the edit bar (slot 3). */
    public TextView getSelectAllText() {
        // Returns the same instance as nameView, so text or visibility set through either one
        // shows on the one view.
        return nameView;
    }
}
