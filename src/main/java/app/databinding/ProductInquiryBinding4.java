/*
 * Base binding for a product inquiry layout with one checkbox and a ProductInquiryViewModel, which
 * concrete bindings receive through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.commerce.ProductInquiryViewModel;

public abstract class ProductInquiryBinding4 extends ViewDataBinding {
   public ProductInquiryViewModel viewModel;
   public final AppCompatCheckBox checkBox;

   public ProductInquiryBinding4(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox) {
      super(bindingComponent, root, localFieldCount);
      this.checkBox = checkBox;
   }

   public abstract void setViewModel(ProductInquiryViewModel viewModel);
}
