/*
 * Binding for a titled ViewPager2 section inside a NestedScrollableHost. It keeps the root, the
 * title and subtitle text views and the pager.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talverex.simsale.ui.view.NestedScrollableHost;

public abstract class NestedPagerBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is read at run time rather than inlined as a constant.
   */
  public static final int DEFAULT_VALUE;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ViewPager2 pager;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * scrollableHost is accepted but kept in no field.
   */
  public NestedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, NestedScrollableHost scrollableHost, TextView titleText,
      TextView subtitleText, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }
}
