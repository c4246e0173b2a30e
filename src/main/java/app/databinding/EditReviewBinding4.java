/*
 * Declares the view references and bound variables for an edit form made of a message input, a
 * checkbox, a chip group, a submit button and two included bindings. The four abstract setters are
 * left to a subclass, and the public fields beside them hold the matching values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.review.viewmodel.InquiryFormViewModel;
import com.google.android.material.chip.ChipGroup;
import com.talverex.simsale.data.livemodel.review.EditReviewViewModel;
import com.talverex.simsale.ui.fragment.inquiry.EditInquiryFragment;

public abstract class EditReviewBinding4 extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final AppCompatCheckBox agreeCheckBox;

  public final ConstraintLayout contentLayout;

  public final ChipGroup chipGroup;

  public final AppCompatEditText messageInput;

  public final View dividerView;

  /**
   * Bindings of included layouts, so their views and variables are reached through these objects
   * and not as direct fields.
   */
  public final ToolbarBinding footerBinding;

  public final EditReviewBinding3 headerBinding;

  /**
   * Plain fields with no change tracking in this class; any rebind on assignment depends on the
   * subclass setters.
   */
  public InquiryFormViewModel inquiryModel;

  public EditReviewViewModel reviewViewModel;

  public String reviewText;

  public EditInquiryFragment inquiryFragment;

  /**
   * localFieldCount is passed to ViewDataBinding, which sizes the table of observable slots a
   * subclass can register.
   */
  public EditReviewBinding4(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton submitButton, AppCompatCheckBox agreeCheckBox,
      ConstraintLayout contentLayout, ChipGroup chipGroup, AppCompatEditText messageInput,
      View dividerView, ToolbarBinding footerBinding, AppCompatTextView reviewTabDivider,
      AppCompatTextView reviewTextView, EditReviewBinding3 headerBinding) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.contentLayout = contentLayout;
    this.chipGroup = chipGroup;
    this.messageInput = messageInput;
    this.dividerView = dividerView;
    this.footerBinding = footerBinding;
    this.headerBinding = headerBinding;
  }

  public abstract void setInquiryModel(InquiryFormViewModel inquiryModel);

  public abstract void setReviewViewModel(EditReviewViewModel reviewViewModel);

  public abstract void setReviewText(String reviewText);

  public abstract void setInquiryFragment(EditInquiryFragment fragment);
}
