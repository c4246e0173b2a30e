/*
 * Holds the check box and root layout of a category row, plus two public slots for the row's view
 * model and category that callers fill in directly; nothing here watches those slots for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.entity.Category;

public abstract class CategoryItemBinding3 extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  public StandardCategoryViewModel viewModel;

  public Category category;

  public CategoryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
  }

    /**
     * Relies on DataBindingUtil, which returns the binding already attached to this root view or
     * creates one for its layout.
     */
    public static CategoryItemBinding3 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
