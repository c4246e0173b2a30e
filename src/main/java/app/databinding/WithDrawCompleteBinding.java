/*
 * Abstract binding for a withdrawal-complete screen with a toolbar, a divider and a body text. It
 * has public fields for a message and the fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.fragment.auth.myInfo.WithDrawCompleteFragment;

public abstract class WithDrawCompleteBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public String message;

  public WithDrawCompleteFragment withDrawCompleteFragment;

  public final ToolbarHomeBinding toolbar;

  public final View divider;

  public final TextView bodyText;

  static {
    DEFAULT_VALUE = 0;
  }

  public WithDrawCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarHomeBinding toolbar, View divider, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.divider = divider;
    this.bodyText = bodyText;
  }

  /**
   * Declared for a subclass. This class never writes the public message field, so a value passed
   * here and the field may differ.
   */
  public abstract void setMessage(String title);
}
