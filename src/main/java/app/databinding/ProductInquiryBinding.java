/*
 * Abstract binding for a product inquiry row with submit and cancel buttons, two icons, title,
 * name and date texts, two dividers and an included toggle binding. It carries a
 * ProductInquiryViewModel and a CmContent. setInquiryContent forwards to the abstract setContent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.commerce.ProductInquiryViewModel;
import com.talverex.simsale.data.model.review.CmContent;

public abstract class ProductInquiryBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final AppCompatButton cancelButton;

  public final AppCompatImageView iconOne;

  public final AppCompatImageView iconTwo;

  public final AppCompatTextView titleText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView dateText;

  public final View dividerTop;

  public final View dividerBottom;

  /**
   * Binding of an included toggle layout; the toggle's own views are reached through it.
   */
  public final ToggleBinding toggle;

  /**
   * These public fields sit beside the abstract setters. This class never assigns them, so whether
   * they match the values set depends on the subclass.
   */
  public ProductInquiryViewModel viewModel;

  public CmContent inquiryContent;

  public ProductInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, AppCompatButton cancelButton, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, AppCompatTextView titleText, AppCompatTextView nameText,
      AppCompatTextView dateText, View dividerTop, View dividerBottom, ToggleBinding toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.titleText = titleText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.toggle = toggle;
  }

  public abstract void setViewModel(ProductInquiryViewModel viewModel);

  public abstract void setContent(CmContent inquiryContent);

  /** The inquiry under the name the list holder binds it by. */
  public void setInquiryContent(CmContent inquiryContent) {
    // Pure forwarding. An override of setInquiryContent that does not call super skips whatever
    // the subclass's setContent binds.
    setContent(inquiryContent);
  }
}
