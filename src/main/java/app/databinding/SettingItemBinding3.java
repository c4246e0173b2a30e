/*
 * Base binding for one settings row: a LinearLayout root with title and value text views, and a
 * SettingViewModel, a SettingItem and an enabled flag as layout variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.support.viewmodel.SettingViewModel;
import com.talverex.simsale.data.model.SettingItem;

public abstract class SettingItemBinding3 extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final LinearLayout root;

  public final TextView titleText;

  public final TextView valueText;

  public SettingViewModel mViewModel;

  public SettingItem mItem;

  /**
   * A Boolean object, so it can also be null besides true and false.
   */
  public Boolean mEnabled;

  public SettingItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout settingItem2, LinearLayout root,
      TextView textView, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    // The textView argument is stored as titleText.
    this.titleText = textView;
    this.valueText = valueText;
  }
}
