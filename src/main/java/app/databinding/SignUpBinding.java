/*
 * Base binding for a sign-up screen: an included toolbar, a divider, a container, back and close
 * buttons, a ScrollView and a TabLayout over a ViewPager2, with an email string, the
 * SignUpFragment and a SignUpViewModel as layout variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.data.livemodel.auth.SignUpViewModel;
import com.talverex.simsale.ui.fragment.auth.signup.SignUpFragment;

public abstract class SignUpBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final ToolbarHomeBinding toolbar;

  public final View divider;

  public final FrameLayout container;

  public final AppCompatImageView backButton;

  public final AppCompatImageView closeButton;

  public final ScrollView scrollView;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  /**
   * None of email, fragment or viewModel has a setter in this class; they are public fields.
   */
  public String email;

  public SignUpFragment fragment;

  public SignUpViewModel viewModel;

  /**
   * Parameters follow a fixed order; backButton precedes closeButton and both are
   * AppCompatImageView, so swapping them compiles but wires each to the other's view.
   */
  public SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ToolbarHomeBinding toolbar, View divider,
      FrameLayout container, AppCompatImageView backButton, AppCompatImageView closeButton,
      ScrollView scrollView, TabLayout tabLayout, TextView textView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.divider = divider;
    this.container = container;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }
}
