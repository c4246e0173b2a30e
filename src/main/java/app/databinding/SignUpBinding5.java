/*
 * Holds the views of a sign-up consent form: seven check boxes, terms row containers and consent
 * text. It also holds the agreed flag and the sign-up view model. The accessors at the end expose
 * two of these views and the checked setter under other names used by the sign-up screens.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.auth.SignUpViewModel;

public abstract class SignUpBinding5 extends ViewDataBinding {
  public final CheckBox checkAgree;

  public final CheckBox checkAgree2;

  public final CheckBox checkAgree3;

  public final CheckBox checkAgree4;

  public final CheckBox checkAgree5;

  public final CheckBox checkAgree6;

  public final CheckBox checkAgreeAll;

  public final ConstraintLayout clRowsAccessTerms;

  public final ConstraintLayout clRowsMarketingTerms;

  public final TextView tvBeyondAge;

  public final TextView tvConsentAccess;

  public final TextView tvConsentPersonal;

  public final TextView tvConsentPromo;

  /**
   * isAgreed is a plain field; setAgreed below does not write it.
   */
  public Boolean isAgreed;

  public SignUpViewModel viewModel;

  public SignUpBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAgree, CheckBox checkAgree2, CheckBox checkAgree3, CheckBox checkAgree4,
      CheckBox checkAgree5, CheckBox checkAgree6, CheckBox checkAgreeAll,
      ConstraintLayout clRowsRoot, ConstraintLayout clRowsAgreeAll,
      ConstraintLayout clRowsAccessTerms, ConstraintLayout clRowsAge,
      ConstraintLayout clRowsAccess, ConstraintLayout clRowsPersonal,
      ConstraintLayout clRowsPromo, ConstraintLayout clRowsMarketingTerms, TextView tvBeyondAge,
      TextView tvConsentAccess, TextView tvConsentPersonal, TextView tvConsentPromo) {
    // Of the nineteen views passed in, thirteen are kept; clRowsRoot, clRowsAgreeAll, clRowsAge,
    // clRowsAccess, clRowsPersonal and clRowsPromo can only be reached through the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAgree = checkAgree;
    this.checkAgree2 = checkAgree2;
    this.checkAgree3 = checkAgree3;
    this.checkAgree4 = checkAgree4;
    this.checkAgree5 = checkAgree5;
    this.checkAgree6 = checkAgree6;
    this.checkAgreeAll = checkAgreeAll;
    this.clRowsAccessTerms = clRowsAccessTerms;
    this.clRowsMarketingTerms = clRowsMarketingTerms;
    this.tvBeyondAge = tvBeyondAge;
    this.tvConsentAccess = tvConsentAccess;
    this.tvConsentPersonal = tvConsentPersonal;
    this.tvConsentPromo = tvConsentPromo;
  }

  /**
   * Subclasses decide how a checked value reaches the check boxes; setAgreed relies on this.
   */
  public abstract void setChecked(Boolean checked);

  public abstract void setViewModel(SignUpViewModel viewModel);

  // The names the sign-up screens use for the marketing box and the terms contents.
  public CheckBox getCbTermsMarketing() { return checkAgree4; }

  /**
   * Returns the same object as clRowsAccessTerms, so changes made through either name apply to one
   * view.
   */
  public ConstraintLayout getClTermsContents() { return clRowsAccessTerms; }

  /**
   * Only delegates to the subclass's setChecked, so its effect, including what a null does, is
   * defined there.
   */
  public void setAgreed(Boolean agreed) { setChecked(agreed); }
}
