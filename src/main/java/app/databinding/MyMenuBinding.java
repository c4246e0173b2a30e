/*
 * Holds one menu row: a title, an icon, a count badge text, a divider and the row's
 * ConstraintLayout. A nullable count, a MyAdditionalMenuAdapter.MenuItem listener and a
 * MyPageViewModel sit in public fields. setFragment is left abstract for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.data.livemodel.my.MyPageViewModel;
import com.talverex.simsale.ui.adapter.my.MyAdditionalMenuAdapter;

public abstract class MyMenuBinding extends ViewDataBinding {

    public static final int NO_ID_INDEX = 0;

    @Nullable
    public Integer count;

    @Nullable
    public MyAdditionalMenuAdapter.MenuItem listener;

    @Nullable
    public MyPageViewModel viewModel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final View divider;

    /**
     * Arguments map to fields of the same name, except the TextView named count, which becomes
     * badgeText. Note that the Integer field count and this TextView share a name but are
     * different things.
     */
    public MyMenuBinding(Object _bindingComponent,
                            View _root,
                            int _localFieldCount,
                            TextView titleText,
                            ConstraintLayout itemLayout,
                            ImageView arrowIcon,
                            ImageView iconView,
                            TextView count,
                            View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemLayout = itemLayout;
        this.iconView = iconView;
        this.badgeText = count;
        this.divider = divider;
    }

    public abstract void setFragment(Fragment fragment);

}
