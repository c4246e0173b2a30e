/*
 * Holds the views of a banner layout (image, title text, tab strip and a nested
 * DualButtonListBinding) together with the BannerContent they show, for a concrete binding
 * subclass to fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.data.model.BannerContent;

public abstract class BannerBinding3 extends ViewDataBinding {
   public static final int DEFAULT_INDEX = 0;
   /**
    * The banner shown by this layout, null until something assigns it; there is no setter here, so
    * writing it does not by itself request a rebind.
    */
   public BannerContent mBanner;
   public final ImageView bannerImage;
   public final DualButtonListBinding buttonList;
   public final TabLayout tabLayout;
   public final TextView titleText;

   public BannerBinding3(Object bindingComponent, View root, int localFieldCount, ImageView bannerImage, DualButtonListBinding buttonList, TabItem firstTab, TabItem secondTab, TabLayout tabLayout, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.bannerImage = bannerImage;
      this.buttonList = buttonList;
      this.tabLayout = tabLayout;
      this.titleText = titleText;
   }
}
