/*
 * Abstract base binding for a page layout; it keeps the root layout, an item list container and a
 * divider view, and holds a view model reference for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.livemodel.my.MyPageViewModel;

public abstract class MyPageBinding6 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout itemList;
    public final View divider;
    public MyPageViewModel viewModel;

    public MyPageBinding6(Object obj, View view, int i, ConstraintLayout rootLayout, ConstraintLayout rootLayout_, LinearLayout itemList, RecyclerView recyclerView, TextView titleText, View divider) {
        // i is passed on to ViewDataBinding as the number of observed fields.
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.divider = divider;
    }
}
