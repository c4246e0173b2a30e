/*
 * Holds the views of a banner block: address label, root row, two dim layers, a dot strip, an
 * overlay and a ViewPager2 for pages. Page count and current page are plain fields, and
 * setPosition is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class HomeBannerBinding2 extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final ConstraintLayout clAddressLabel;

  public final ConstraintLayout clRowRoot;

  public final View dim;

  public final View dimTop;

  public final LinearLayout llDots;

  public final View overlay;

  public final ViewPager2 vpBanner;

  /**
   * pageCount and currentPage are only stored here; nothing in this class reads them or pushes
   * them into llDots or vpBanner.
   */
  public Integer pageCount;

  public Integer currentPage;

  static {
    INITIAL_VALUE = 0;
  }

  public HomeBannerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddressLabel, ConstraintLayout clRowRoot, View dim, View dimTop,
      LinearLayout llDots, View overlay, ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressLabel = clAddressLabel;
    this.clRowRoot = clRowRoot;
    this.dim = dim;
    this.dimTop = dimTop;
    this.llDots = llDots;
    this.overlay = overlay;
    this.vpBanner = vpBanner;
  }

  /**
   * The parameter is named count, although the method is setPosition; the subclass defines what it
   * binds.
   */
  public abstract void setPosition(Integer count);
}
