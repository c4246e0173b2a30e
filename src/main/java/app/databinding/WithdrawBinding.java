/*
 * Base binding for a withdraw screen: an included toolbar, a divider, a ScrollView, a WebView, an
 * agreement CheckBox and a submit text view, with an account number, the WithdrawFragment and a
 * RefundViewModel as layout variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.RefundViewModel;
import com.talverex.simsale.ui.fragment.auth.myInfo.WithdrawFragment;

public abstract class WithdrawBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final CheckBox agreeCheckBox;

  public final ToolbarHomeBinding toolbar;

  public final View divider;

  public final ScrollView scrollView;

  public final TextView submitText;

  public final WebView webView;

  public String accountNumber;

  public WithdrawFragment fragment;

  public RefundViewModel account;

  public WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, ToolbarHomeBinding toolbar, View divider, ScrollView scrollView,
      TextView submitText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.toolbar = toolbar;
    this.divider = divider;
    this.scrollView = scrollView;
    this.submitText = submitText;
    this.webView = webView;
  }

  /**
   * Only the account number has an abstract setter; fragment and account are public fields written
   * directly.
   */
  public abstract void setAccountNumber(String accountNumber);
}
