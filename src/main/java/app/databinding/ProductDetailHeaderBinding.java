/*
 * Holds a header's back button and a ProductDetail value with a plain getter and setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.ProductDetail;

public abstract class ProductDetailHeaderBinding extends ViewDataBinding {
  public final ImageButton ibBack;

  public ProductDetail mProductDetail;

  public ProductDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, TextView tvTitle) {
    // tvTitle is accepted but not kept as a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
  }

  /** The product detail variable under the name the seller binding reads and sets. */
  public ProductDetail getProductDetail() {
    return mProductDetail;
  }

  public void setProductDetail(ProductDetail productDetail) {
    // Only stores the value; no dirty bit is set and no rebind is requested, so no view changes
    // because of this call.
    mProductDetail = productDetail;
  }
}
