/*
 * Abstract binding for an order password search form. It holds name, phone and email inputs, a
 * toolbar, a scroll view and title and message texts, plus public fields for the fragment, a
 * CancelOrderViewModel and an input string. setTitle is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.fragment.auth.login.OrderPwSearchFragment;

import app.account.viewmodel.CancelOrderViewModel;

public abstract class OrderPwSearchBinding extends ViewDataBinding {
  /**
   * Set in the static block, so it is not a compile-time constant and callers read it at run time.
   */
  public static final int DEFAULT_VALUE;

  public String inputText;

  public OrderPwSearchFragment pwSearchFragment;

  public CancelOrderViewModel pwSearchItem;

  public final ToolbarHomeBinding toolbar;

  public final View divider;

  public final EditText nameInput;

  public final EditText phoneInput;

  public final EditText emailInput;

  public final ScrollView scrollView;

  public final TextView titleText;

  public final TextView messageText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Eight of the seventeen views passed are kept. The two ConstraintLayouts, the icon and the six
   * text views from text to textSix reach no field. Those text parameters are not in numeric
   * order, so match them by position when calling.
   */
  public OrderPwSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
      ToolbarHomeBinding toolbar, View divider, EditText nameInput, EditText phoneInput,
      EditText emailInput, ImageView icon, ScrollView scrollView, TextView titleText,
      TextView messageText, TextView text, TextView textThree, TextView textFour, TextView textFive,
      TextView textTwo, TextView textSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.divider = divider;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * This class has no title field; the value goes wherever the subclass stores it, apart from
   * inputText.
   */
  public abstract void setTitle(String title);
}
