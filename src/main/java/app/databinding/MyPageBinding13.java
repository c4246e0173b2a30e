/*
 * Base binding for a profile header holding an avatar, a name, follow and count texts and a
 * divider, plus a MyPageViewModel field. The constructor stores the root layout and these named
 * views and passes the remaining arguments to ViewDataBinding. Subclasses supply the fragment
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.data.livemodel.my.MyPageViewModel;

public abstract class MyPageBinding13 extends ViewDataBinding {
    public static final int NONE;
    public final ImageView avatarImage;
    public final TextView countText;
    public final View divider;
    public final TextView followText;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    /**
     * Assigned from outside, since this class declares no setter for it.
     */
    public MyPageViewModel viewModel;

    static {
        NONE = 0;
    }

    public MyPageBinding13(Object dataBindingComponent, View view, int localFieldCount, ConstraintLayout topViewLayout,
                           ConstraintLayout rootLayout, ImageView avatarImage, TextView textView,
                           TextView nameText, TextView followText, TextView countText, View divider) {
        super(dataBindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.followText = followText;
        this.countText = countText;
        this.divider = divider;
    }

    public abstract void setFragment(Fragment fragment);
}
