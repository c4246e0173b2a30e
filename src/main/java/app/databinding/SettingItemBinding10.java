/*
 * Base binding for one settings row: item and value layouts, title, description and value texts,
 * and a divider. The SettingItem and a SettingViewModel are plain public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.SettingItem;

import app.support.viewmodel.SettingViewModel;

public abstract class SettingItemBinding10 extends ViewDataBinding {
   public static final int DEFAULT_SETTING = 0;
   public SettingItem item;
   public SettingViewModel viewModel;
   public final LinearLayout itemLayout;
   public final LinearLayout valueLayout;
   public final TextView descriptionText;
   public final TextView titleText;
   public final TextView valueText;
   public final View divider;

   /**
    * Assigns the kept views once. item and viewModel are not set here and stay null until written
    * directly, which does not by itself request a rebind.
    */
   public SettingItemBinding10(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout, LinearLayout itemLayout,
         LinearLayout valueLayout, TextView descriptionText, TextView titleText, TextView valueText, TextView labelText, View divider) {
      super(bindingComponent, root, localFieldCount);
      this.itemLayout = itemLayout;
      this.valueLayout = valueLayout;
      this.descriptionText = descriptionText;
      this.titleText = titleText;
      this.valueText = valueText;
      this.divider = divider;
   }
}
