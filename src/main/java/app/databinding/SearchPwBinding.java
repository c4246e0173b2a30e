/*
 * Base binding for the password search form. A subclass constructor passes in the views of the
 * layout, and the class keeps the title, the four text inputs, the form layout and several text
 * views, plus the fragment and a view model. Its getters give these views the names the fragment
 * uses, and each getter returns one stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.CancelOrderViewModel;
import com.talverex.simsale.ui.fragment.auth.login.SearchPwFragment;

public abstract class SearchPwBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final TextView titleText;
  public final EditText idInput;
  public final EditText emailInput;
  public final EditText newPwInput;
  public final EditText confirmInput;
  public final LinearLayout formLayout;
  public final TextView submitButton;
  public final TextView backButton;
  public final TextView hintLabel;
  public final TextView errorText;
  public final TextView timerText;
  public final TextView resendButton;
  public final TextView noticeText;
  public final TextView helpText;
  /**
   * Protected, unlike the public fragment field, so only subclasses and classes in this package
   * reach the view model directly.
   */
  protected CancelOrderViewModel viewModel;
  public SearchPwFragment fragment;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Of the views passed in, the header and footer layouts, both icons and the subtitle, caption,
   * description, info and warning texts get no field and are not kept.
   */
  public SearchPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      EditText idInput, EditText emailInput, EditText newPwInput, EditText confirmInput,
      ImageView leftIcon, ImageView rightIcon, LinearLayout formLayout, TextView subtitleText,
      TextView captionText, TextView descriptionText, TextView submitButton, TextView backButton,
      TextView infoText, TextView warningText, TextView hintLabel, TextView errorText,
      TextView timerText, TextView resendButton, TextView noticeText, TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.idInput = idInput;
    this.emailInput = emailInput;
    this.newPwInput = newPwInput;
    this.confirmInput = confirmInput;
    this.formLayout = formLayout;
    this.submitButton = submitButton;
    this.backButton = backButton;
    this.hintLabel = hintLabel;
    this.errorText = errorText;
    this.timerText = timerText;
    this.resendButton = resendButton;
    this.noticeText = noticeText;
    this.helpText = helpText;
  }

  // The names SearchPwFragment and its observers use for the form's views.
  public TextView getBtNext() { return titleText; }

  /**
   * Each getter returns the field written in its body, not one that matches its own name; for
   * example getEtId returns emailInput and getEtSearchWord returns idInput.
   */
  public EditText getEtId() { return emailInput; }

  public EditText getEtName() { return confirmInput; }

  public EditText getEtSearchWord() { return idInput; }

  public EditText getEtVerify() { return newPwInput; }

  public TextView getTvRequestSms() { return timerText; }

  public LinearLayout getLlSmsVerify() { return formLayout; }

  public TextView getTvRemainTime() { return errorText; }

  public TextView getTvSearchWordValidMsg() { return resendButton; }

  public TextView getTvIdValidMsg() { return backButton; }
}
