/*
 * Base binding for a login screen laid out as a toolbar, a scrolling form with a logo and title,
 * and a TabLayout over a ViewPager2, with a login id, the OrderLoginFragment and a LoginViewModel
 * as layout variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.data.livemodel.auth.LoginViewModel;
import com.talverex.simsale.ui.fragment.auth.login.OrderLoginFragment;

public abstract class OrderLoginBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  /**
   * Binding of the included toolbar layout, so its views are reached through this object.
   */
  public final ToolbarHomeBinding toolbar;

  public final View divider;

  public final FrameLayout container;

  public final ImageView backButton;

  public final ImageView closeButton;

  public final AppCompatImageView logo;

  public final LinearLayout form;

  public final ScrollView scrollView;

  /**
   * Both tabLayout and pager are exposed as fields; this class itself does not link them.
   */
  public final TabLayout tabLayout;

  public final TextView titleText;

  public final ViewPager2 pager;

  public String loginId;

  public OrderLoginFragment fragment;

  public LoginViewModel viewModel;

  /**
   * Parameters follow a fixed order; titleText is the first of the two TextView arguments, so
   * swapping them would store the other view.
   */
  public OrderLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ToolbarHomeBinding toolbar, View divider,
      FrameLayout container, ImageView backButton, ImageView closeButton,
      AppCompatImageView logo, LinearLayout form, ScrollView scrollView, TabLayout tabLayout,
      TextView titleText, TextView textView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.divider = divider;
    this.container = container;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.logo = logo;
    this.form = form;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.pager = pager;
  }
}
