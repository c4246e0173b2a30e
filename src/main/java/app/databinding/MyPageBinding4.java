/*
 * Base binding for a page of section rows, name, point and count text views and two dividers, with
 * a user id string and a MyPageViewModel as layout variables. The constructor receives the
 * layout's views in a fixed order and stores fifteen of them as fields; setFragment() is the one
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.data.livemodel.my.MyPageViewModel;

public abstract class MyPageBinding4 extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final ConstraintLayout profileLayout;

  public final ConstraintLayout orderLayout;

  public final ConstraintLayout couponLayout;

  public final ConstraintLayout wishLayout;

  public final ConstraintLayout reviewLayout;

  public final ConstraintLayout inquiryLayout;

  public final ConstraintLayout settingLayout;

  public final TextView nameText;

  public final TextView pointText;

  public final TextView deliveryGoodsCountText;

  public final TextView wishCountText;

  public final TextView orderCountText;

  public final TextView reviewCountText;

  public final View dividerTop;

  public final View dividerBottom;

  public String userUuid;

  public MyPageViewModel viewModel;

  /**
   * The arguments are positional and many share a type, so a swapped pair of ConstraintLayouts or
   * TextViews compiles but binds the wrong view.
   */
  public MyPageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout profileLayout, ConstraintLayout orderLayout, ConstraintLayout couponLayout,
      ConstraintLayout wishLayout, ConstraintLayout unregisterLayout,
      ConstraintLayout reviewLayout, ConstraintLayout contactLayout,
      ConstraintLayout inquiryLayout, ConstraintLayout settingLayout, ImageView coupon,
      ImageView profile, ImageView review, ImageView inquiry, ImageView setting, TextView nameText,
      TextView pointText, TextView couponCountText, TextView wishCountText, TextView unregister,
      TextView inquiryText, TextView orderCountText, TextView reviewCountText, TextView setting2,
      View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileLayout = profileLayout;
    this.orderLayout = orderLayout;
    this.couponLayout = couponLayout;
    this.wishLayout = wishLayout;
    this.reviewLayout = reviewLayout;
    this.inquiryLayout = inquiryLayout;
    this.settingLayout = settingLayout;
    this.nameText = nameText;
    this.pointText = pointText;
    // The couponCountText argument is stored as deliveryGoodsCountText; code reading this field
    // gets the view passed in that slot.
    this.deliveryGoodsCountText = couponCountText;
    this.wishCountText = wishCountText;
    this.orderCountText = orderCountText;
    this.reviewCountText = reviewCountText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Abstract, so a subclass decides how the fragment is held and when the page rebinds.
   */
  public abstract void setFragment(Fragment fragment);
}
