/*
 * Base binding for a top banner block: a RecyclerView of banners with a ScrollingPagerIndicator,
 * title, subtitle and counter text views, and the TopBanner as its layout variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.model.live.TopBanner;
import com.talverex.simsale.ui.view.NestedScrollableHost;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class TopBannerBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final ScrollingPagerIndicator pagerIndicator;

  public final RecyclerView bannerList;

  public final TextView title;

  public final TextView subtitle;

  public final TextView counter;

  /**
   * A public field with no setter here, so writing it directly does not by itself ask for a
   * rebind.
   */
  public TopBanner banner;

  /**
   * The NestedScrollableHost comes first in the parameters; the other five arguments are stored
   * under their own names.
   */
  public TopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollableHost host, ScrollingPagerIndicator pagerIndicator, RecyclerView bannerList,
      TextView title, TextView subtitle, TextView counter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicator = pagerIndicator;
    this.bannerList = bannerList;
    this.title = title;
    this.subtitle = subtitle;
    this.counter = counter;
  }
}
