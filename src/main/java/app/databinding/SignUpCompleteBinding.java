/*
 * Abstract binding for a sign-up completion screen with a toolbar, a content frame, primary and
 * secondary buttons, a scroll view, a tab layout and a ViewPager2. It also has public fields for
 * an input string and the fragment, and setTitle is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.ui.fragment.auth.signup.SignUpCompleteFragment;

public abstract class SignUpCompleteBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant and callers read 0 at run
   * time.
   */
  public static final int DEFAULT_VALUE;

  public String inputText;

  public SignUpCompleteFragment signUpCompleteFragment;

  public final ToolbarHomeBinding toolbar;

  public final View divider;

  public final FrameLayout contentFrame;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final ScrollView scrollView;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  static {
    DEFAULT_VALUE = 0;
  }

  public SignUpCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarHomeBinding toolbar, View divider, FrameLayout contentFrame,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, ScrollView scrollView,
      TabLayout tabLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.divider = divider;
    this.contentFrame = contentFrame;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  /**
   * This class has no title field, so the value goes wherever the subclass stores it.
   */
  public abstract void setTitle(String title);
}
