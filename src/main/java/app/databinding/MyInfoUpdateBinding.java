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

/**
 * Binding base for the account update screen with many views; only a subset of the constructor
 * arguments become fields.
 */
public abstract class MyInfoUpdateBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and
   * reads of it are not inlined into callers.
   */
  public static final int DEFAULT_VALUE;

  public String title;

  public MyInfoViewModel myInfoViewModel;

  public MyInfoViewModel2 myInfoViewModel2;

  public MyInfoUpdateFragment fragment;

  public final CheckBox checkBoxOne;

  public final CheckBox checkBoxTwo;

  public final CheckBox checkBoxThree;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutTwo;

  public final ConstraintLayout layoutThree;

  public final ConstraintLayout layoutFour;

  public final ConstraintLayout layoutFive;

  public final ToolbarHomeBinding toolbar;

  public final View divider;

  public final EditText inputOne;

  public final EditText inputTwo;

  public final EditText inputThree;

  public final EditText inputFour;

  public final EditText inputFive;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ConstraintLayout layoutSix;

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

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  static {
    // Runs once at class load, before any instance exists.
    DEFAULT_VALUE = 0;
  }

  /**
   * Argument order must match what the generated subclass passes; innerLayout, iconExtraOne,
   * iconExtraTwo, container and every labelN view are accepted but dropped.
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
    // The superclass call must come before the field assignments, as Java requires.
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
    // Field names do not follow parameter positions: the labelN views sit between the textN views
    // in the argument list and are skipped here.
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
  }

  /**
   * Only the title has an abstract setter; the view model and fragment fields have none declared
   * here.
   */
  public abstract void setTitle(String title);
}
