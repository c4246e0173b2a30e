/*
 * Base data-binding class for a banner layout: it holds a root LinearLayout, an image view and a
 * nested PlaceholderBinding, plus the content and fragment variables the layout reads.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.data.model.BannerContent;

public abstract class BannerContentBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final LinearLayout root;

  public final AppCompatImageView image;

  /**
   * Binding of an included layout, kept so its views are reached through this object instead of by
   * id lookup.
   */
  public final PlaceholderBinding includedBanner;

  public BannerContent mContent;

  public Fragment mFragment;

  public BannerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AppCompatImageView image, PlaceholderBinding includedBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.includedBanner = includedBanner;
  }
}
