/*
 * Holds the views and variables of a category row with a check box and two dividers, leaving
 * setChecked and setEnabled to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.entity.Category;

public abstract class CategoryItemBinding9 extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final CheckBox checkBox;

  public final View divider;

  public final View topDivider;

  public Category category;

  public Boolean isChecked;

  public Boolean isEnabled;

  public StandardCategoryViewModel viewModel;

  static {
    INITIAL_VALUE = 0;
  }

  public CategoryItemBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View divider, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.divider = divider;
    this.topDivider = topDivider;
  }

  /**
   * Subclasses decide how the checked value reaches checkBox; the isChecked field declared here is
   * not written by this class.
   */
  public abstract void setChecked(Boolean checked);

  public abstract void setEnabled(Boolean enabled);
}
