/*
 * Holds the check boxes, layouts, inputs, icons, text views and dividers of a member-info update
 * layout under generic numbered names. A block of final getters at the end maps them back to the
 * layout's view ids, and four inputs have a second getter. Variable state sits in two sets of
 * fields, public and protected, which this class does not link. Only setTitle is left for a
 * subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment;

import app.account.viewmodel.MyInfoViewModel;
import app.account.viewmodel.MyInfoViewModel2;

public abstract class MyInfoUpdateBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant and is never inlined into
   * callers.
   */
  public static final int DEFAULT_VALUE;

  /**
   * These public fields are distinct from the protected m-prefixed fields of the same types below,
   * so writing one never changes the other.
   */
  public String title;

  public MyInfoViewModel myInfoViewModel;

  public MyInfoViewModel2 myInfoViewModel2;

  public MyInfoUpdateFragment fragment;

  /**
   * checkBoxOne to checkBoxThree back getCbAgree, getCbChangeEmail and getCbChangePhone in that
   * order.
   */
  public final CheckBox checkBoxOne;

  public final CheckBox checkBoxTwo;

  public final CheckBox checkBoxThree;

  /**
   * layoutOne to layoutFive back getClEmailAuthVerify, getClEmailChange, getClPhoneChange,
   * getClPhoneAuthInputInfo and getClPhoneAuthVerify. layoutSix and layoutSeven, further down,
   * back getClRoot and getClWithdraw.
   */
  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutTwo;

  public final ConstraintLayout layoutThree;

  public final ConstraintLayout layoutFour;

  public final ConstraintLayout layoutFive;

  /**
   * Binding of an included toolbar layout, returned by getIncludeToolbar. The toolbar's own views
   * are reached through it, not through fields here.
   */
  public final ToolbarHomeBinding toolbar;

  public final View divider;

  /**
   * inputOne to inputFive back, in order, getEtEmailAuthNumber, getEtName, getEtNewEmail,
   * getEtPhone and getEtPhoneAuthNumber. All but inputThree have a second getter at the end of the
   * class.
   */
  public final EditText inputOne;

  public final EditText inputTwo;

  public final EditText inputThree;

  public final EditText inputFour;

  public final EditText inputFive;

  /**
   * iconOne and iconTwo back getIvClearNewEmail and getIvClearPhone. iconExtraOne and iconExtraTwo
   * further down back getIvIcon and getIvIcon2.
   */
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ConstraintLayout layoutSix;

  /**
   * textOne to textSeventeen and labelOne to labelThirteen are interleaved in the getter block.
   * Find a view there by its id-named getter rather than guessing from its number.
   */
  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final ConstraintLayout layoutSeven;

  public final TextView textEight;

  public final TextView textNine;

  public final TextView textTen;

  public final TextView textEleven;

  public final TextView textTwelve;

  public final TextView textThirteen;

  public final TextView textFourteen;

  public final TextView textFifteen;

  public final TextView textSixteen;

  public final TextView textSeventeen;

  /**
   * dividerOne to dividerFour back getViewNewEmailLine, getView, getView2 and getViewPhoneAuth.
   */
  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  public final ConstraintLayout innerLayout;

  public final ImageView iconExtraOne;

  public final ImageView iconExtraTwo;

  /**
   * Backs getLlTermsMemberInfoChange.
   */
  public final LinearLayout container;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  public final TextView labelTen;

  public final TextView labelEleven;

  public final TextView labelTwelve;

  public final TextView labelThirteen;

  /** The generated subclass's variables, under the names it reads. */
  protected MyInfoViewModel mViewModel;

  protected MyInfoViewModel2 mViewModel2;

  protected MyInfoUpdateFragment mMyInfoFragment;

  protected String mTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters arrive in a different order from the field declarations. For example, innerLayout
   * comes seventh, between layoutThree and layoutFour, and labelOne sits between textTwo and
   * textThree. A new view needs both its place in the parameter list and an assignment by name.
   * Swapping two parameters of the same type still compiles and silently attaches the wrong view.
   */
  public MyInfoUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
      ConstraintLayout innerLayout, ConstraintLayout layoutFour, ConstraintLayout layoutFive,
      ToolbarHomeBinding toolbar, View divider, EditText inputOne, EditText inputTwo,
      EditText inputThree, EditText inputFour, EditText inputFive, ImageView iconOne,
      ImageView iconExtraOne, ImageView iconExtraTwo, ImageView iconTwo, LinearLayout container,
      ConstraintLayout layoutSix, TextView textOne, TextView textTwo, TextView labelOne,
      TextView labelTwo, TextView textThree, TextView textFour, TextView labelThree,
      TextView textFive, TextView textSix, TextView labelFour, TextView textSeven,
      ConstraintLayout layoutSeven, TextView textEight, TextView labelFive, TextView labelSix,
      TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve,
      TextView textThirteen, TextView textFourteen, TextView labelSeven, TextView textFifteen,
      TextView textSixteen, TextView labelEight, TextView labelNine, TextView labelTen,
      TextView labelEleven, TextView labelTwelve, TextView labelThirteen, TextView textSeventeen,
      View dividerOne, View dividerTwo, View dividerThree, View dividerFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.toolbar = toolbar;
    this.divider = divider;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.layoutSix = layoutSix;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.layoutSeven = layoutSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.innerLayout = innerLayout;
    this.iconExtraOne = iconExtraOne;
    this.iconExtraTwo = iconExtraTwo;
    this.container = container;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
  }

  /**
   * No code in this class writes mTitle or title, so whether either holds the value depends on the
   * subclass's setter.
   */
  public abstract void setTitle(String title);

  // The layout's view ids, as the generated subclass and the screen read them.
  public final CheckBox getCbAgree() { return checkBoxOne; }
  public final CheckBox getCbChangeEmail() { return checkBoxTwo; }
  public final CheckBox getCbChangePhone() { return checkBoxThree; }
  public final ConstraintLayout getClEmailAuthVerify() { return layoutOne; }
  public final ConstraintLayout getClEmailChange() { return layoutTwo; }
  public final ConstraintLayout getClPhoneChange() { return layoutThree; }
  /**
   * Returns innerLayout, which the constructor receives between layoutThree and layoutFour, not a
   * numbered layout field.
   */
  public final ConstraintLayout getClPhoneAuthContent() { return innerLayout; }
  public final ConstraintLayout getClPhoneAuthInputInfo() { return layoutFour; }
  public final ConstraintLayout getClPhoneAuthVerify() { return layoutFive; }
  public final ToolbarHomeBinding getIncludeToolbar() { return toolbar; }
  public final EditText getEtEmailAuthNumber() { return inputOne; }
  public final EditText getEtName() { return inputTwo; }
  public final EditText getEtNewEmail() { return inputThree; }
  public final EditText getEtPhone() { return inputFour; }
  public final EditText getEtPhoneAuthNumber() { return inputFive; }
  public final ImageView getIvClearNewEmail() { return iconOne; }
  public final ImageView getIvIcon() { return iconExtraOne; }
  public final ImageView getIvIcon2() { return iconExtraTwo; }
  public final ImageView getIvClearPhone() { return iconTwo; }
  public final LinearLayout getLlTermsMemberInfoChange() { return container; }
  /**
   * Returns layoutSix, a view inside the layout, which differs from the binding's whole root
   * returned by getRoot.
   */
  public final ConstraintLayout getClRoot() { return layoutSix; }
  public final TextView getTvEmailAuthConfirm() { return textOne; }
  public final TextView getTvEmailAuthMessage() { return textTwo; }
  /**
   * labelOne and labelTwo, returned here and on the next line, are constructor arguments placed
   * between textTwo and textThree.
   */
  public final TextView getTvAuthTitle() { return labelOne; }
  public final TextView getTvButton() { return labelTwo; }
  public final TextView getTvConfirm() { return textThree; }
  public final TextView getTvEmail() { return textFour; }
  public final TextView getTvEmailChangeAuthContent() { return labelThree; }
  public final TextView getTvEmailRemainTime() { return textFive; }
  public final TextView getTvGoHome() { return textSix; }
  public final TextView getTvIdSearchInfo2() { return labelFour; }
  public final TextView getTvModifyName() { return textSeven; }
  public final ConstraintLayout getClWithdraw() { return layoutSeven; }
  public final TextView getTvName() { return textEight; }
  public final TextView getTvNameCheckMsg() { return labelFive; }
  public final TextView getTvNameTitle() { return labelSix; }
  public final TextView getTvNameWarning() { return textNine; }
  public final TextView getTvPhone() { return textTen; }
  public final TextView getTvPhoneAuth() { return textEleven; }
  public final TextView getTvPhoneAuthConfirm() { return textTwelve; }
  public final TextView getTvPhoneAuthMessage() { return textThirteen; }
  public final TextView getTvPhoneRemainTime() { return textFourteen; }
  public final TextView getTvPhoneTitle() { return labelSeven; }
  public final TextView getTvRequestEmailAuth() { return textFifteen; }
  public final TextView getTvRequestSms() { return textSixteen; }
  public final TextView getTvTitleAuthNumber() { return labelEight; }
  public final TextView getTvTitleEmail() { return labelNine; }
  public final TextView getTvTitleName() { return labelTen; }
  public final TextView getTvTitleNewEmail() { return labelEleven; }
  public final TextView getTvTitlePhone() { return labelTwelve; }
  public final TextView getTvUpdateMsg() { return labelThirteen; }
  public final TextView getTvPhoneMsg() { return textSeventeen; }
  public final View getViewNewEmailLine() { return dividerOne; }
  /**
   * These return the plain dividers dividerTwo and dividerThree, not the layout's root.
   */
  public final View getView() { return dividerTwo; }
  public final View getView2() { return dividerThree; }
  public final View getViewPhoneAuth() { return dividerFour; }
  // The names the form's response handlers read for the same fields.
  public final EditText getEtAuthNumber() { return inputOne; }
  public final EditText getEtAccountName() { return inputTwo; }
  public final EditText getEtAccountTel() { return inputFour; }
  public final EditText getEtAccountSms() { return inputFive; }
}
