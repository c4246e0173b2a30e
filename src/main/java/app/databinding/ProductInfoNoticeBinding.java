/*
 * Base binding that shows one ProductInfoNotice through a single text view; the notice field is
 * the layout variable and has no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.ProductInfoNotice;

public abstract class ProductInfoNoticeBinding extends ViewDataBinding {
  public final TextView noticeText;

  public ProductInfoNotice notice;

  public ProductInfoNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeText = noticeText;
  }
}
