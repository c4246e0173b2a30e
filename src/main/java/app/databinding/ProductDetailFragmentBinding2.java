/*
 * Base binding for the product detail screen's header views: a container, close and share icons,
 * the product image, and name, price, discount and option texts. Fragment, product view model and
 * detail item variables are set through abstract setters. The getters at the end expose some of
 * these views under other names. getIvCart is not backed by a field: it searches the root with
 * findViewById on each call and gets null if the layout has no view with that id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;
import com.talverex.simsale.ui.view.RoundedImageView;

import app.viewmodel.MainViewModel;
import app.data.viewmodel.ProductViewModel;

public abstract class ProductDetailFragmentBinding2 extends ViewDataBinding {
   public ProductDetailFragment mFragment;
   public ProductViewModel mViewModel;
   public MainViewModel mDetailItem;
   public final ConstraintLayout container;
   public final AppCompatImageView closeIcon;
   public final AppCompatImageView shareIcon;
   public final RoundedImageView productImage;
   public final TextView nameText;
   public final AppCompatTextView priceText;
   public final AppCompatTextView discountText;
   public final AppCompatTextView optionText;

   /**
    * Every view parameter is stored in a final field; the three variables stay null until
    * assigned.
    */
   public ProductDetailFragmentBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, AppCompatImageView closeIcon, AppCompatImageView shareIcon,
         RoundedImageView productImage, TextView nameText, AppCompatTextView priceText, AppCompatTextView discountText, AppCompatTextView optionText) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.closeIcon = closeIcon;
      this.shareIcon = shareIcon;
      this.productImage = productImage;
      this.nameText = nameText;
      this.priceText = priceText;
      this.discountText = discountText;
      this.optionText = optionText;
   }

   public abstract void setFragment(ProductDetailFragment fragment);

   public abstract void setDetailItem(MainViewModel detailItem);

   public abstract void setViewModel(ProductViewModel viewModel);
   // The names the product detail fragment reads the collapsed toolbar's views by.
   public ConstraintLayout getClContainer() { return container; }
   // The cart icon the product page's cart animation flies to.
   public android.widget.ImageView getIvCart() { return getRoot().findViewById(com.talverex.simsale.R.id.ivCart); }
   /**
    * These aliases return the same final fields: the title is nameText, the deadline head is
    * priceText and the deadline tail is discountText. Writing through either name therefore
    * changes the same view.
    */
   public TextView getTvTitle() { return nameText; }
   public TextView getTvDeadlineHead() { return priceText; }
   public TextView getTvDeadlineTail() { return discountText; }
}
