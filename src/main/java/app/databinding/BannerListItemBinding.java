/*
 * Base binding for one banner list row: two text views for title and subtitle, plus the adapter
 * from BannerListFragment as the row's listener variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.fragment.home.BannerListFragment;

public abstract class BannerListItemBinding extends ViewDataBinding {
  /**
   * Set in a static block, so NONE is not a compile-time constant and is not inlined into the
   * classes that read it.
   */
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final TextView titleText;

  public final TextView subtitleText;

  public BannerListFragment.BannerAdapter listener;

  public BannerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
