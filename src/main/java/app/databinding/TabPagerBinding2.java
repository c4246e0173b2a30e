/*
 * Base binding for a button above a TabLayout and ViewPager2, with an EventCouponViewModel and a
 * selected flag as layout variables set through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.data.viewmodel.EventCouponViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  public final MaterialButton button;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  public EventCouponViewModel viewModel;

  /**
   * A Boolean object, so it can be null as well as true or false.
   */
  public Boolean mSelected;

  /**
   * The buttonTop image sits between button and tabLayout in the parameter order, so callers must
   * pass it in that position.
   */
  public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatImageView buttonTop, TabLayout tabLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  public abstract void setViewModel(EventCouponViewModel viewModel);

  public abstract void setSelected(Boolean selected);
}
