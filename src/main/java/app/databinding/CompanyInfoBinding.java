/*
 * Abstract binding for a company information layout. It keeps thirteen text views: the CEO,
 * address, phone, fax and email texts plus eight generic labels. A subclass implements the two
 * abstract setters that take a Company and a Fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.data.model.Company;

public abstract class CompanyInfoBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at its declaration, so it is not a compile-time
   * constant. Callers read 0 at run time instead of inlining it.
   */
  public static final int DEFAULT_VALUE;

  /**
   * These public fields are separate from the abstract setters. Nothing in this class writes them,
   * so what they hold depends on the subclass or the caller.
   */
  public Company company;

  public Fragment companyFragment;

  public final TextView ceoText;

  public final TextView addressText;

  public final TextView phoneText;

  public final TextView faxText;

  public final TextView emailText;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final TextView textEight;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter names differ from the field names. nameText becomes ceoText, and titleText
   * through privacyText become textOne through textEight in that order. logoImage and root are
   * accepted but kept in no field.
   */
  public CompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, LinearLayout root, TextView nameText, TextView addressText,
      TextView phoneText, TextView faxText, TextView emailText, TextView titleText,
      TextView addressTitle, TextView phoneTitle, TextView faxTitle, TextView inquiryText,
      TextView emailTitle, TextView socialText, TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ceoText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.faxText = faxText;
    this.emailText = emailText;
    this.textOne = titleText;
    this.textTwo = addressTitle;
    this.textThree = phoneTitle;
    this.textFour = faxTitle;
    this.textFive = inquiryText;
    this.textSix = emailTitle;
    this.textSeven = socialText;
    this.textEight = privacyText;
  }

  public abstract void setCompany(Company company);

  public abstract void setFragment(Fragment companyFragment);
}
