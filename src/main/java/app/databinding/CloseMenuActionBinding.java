/*
 * Binding for a layout that holds a single close button. `bind` attaches it to an already-inflated
 * view of that layout and exposes the button so callers can handle clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

public abstract class CloseMenuActionBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public CloseMenuActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, so a component installed globally
   * applies to this binding as well. It casts the result to this type for
   * R.layout.view_menu_action_layout_close.
   */
  public static CloseMenuActionBinding bind(View view) {
    return (CloseMenuActionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.view_menu_action_layout_close);
  }
}
