/*
 * Abstract binding for the my-page screen. It exposes the user info, order, coupon and review
 * layouts, the name text, the cart, coupon and written-review count texts, and a notice dot. It
 * holds a loggedIn flag and a MyPageViewModel. setFragment takes a plain Fragment, so any fragment
 * type can be handed to the generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.data.livemodel.my.MyPageViewModel;

public abstract class MyPageBinding9 extends ViewDataBinding {

    public final ConstraintLayout userInfoLayout;
    public final ConstraintLayout orderLayout;
    public final ConstraintLayout couponLayout;
    public final ConstraintLayout reviewLayout;
    public final TextView nameText;
    public final TextView cartCountText;
    public final TextView couponCountText;
    public final TextView writtenReviewCountText;
    public final View noticeDot;
    /**
     * Boxed Boolean, so it is null until assigned rather than false.
     */
    public Boolean loggedIn;
    public MyPageViewModel viewModel;

    public static final int FLAG_PAGE = 0;

    public MyPageBinding9(Object object, View view, int flags, ConstraintLayout userInfoLayout,
                             ConstraintLayout orderLayout, ConstraintLayout couponLayout,
                             ConstraintLayout banner, ConstraintLayout reviewLayout, TextView text3,
                             TextView nameText, TextView cartCountText, TextView text5,
                             TextView dot, TextView couponCountText, TextView text7,
                             TextView writtenReviewCountText, View noticeDot) {
        // The flags argument becomes ViewDataBinding's local field count.
        super(object, view, flags);
        this.userInfoLayout = userInfoLayout;
        this.orderLayout = orderLayout;
        this.couponLayout = couponLayout;
        this.reviewLayout = reviewLayout;
        this.nameText = nameText;
        this.cartCountText = cartCountText;
        this.couponCountText = couponCountText;
        this.writtenReviewCountText = writtenReviewCountText;
        this.noticeDot = noticeDot;
    }

    public abstract void setFragment(Fragment fragment);
}
