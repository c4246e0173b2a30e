/*
 * Base binding for a layout with one rounded image and a Special item, with a bind helper that
 * attaches a binding to an already inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Special;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class SpecialBinding extends ViewDataBinding {
   public static final int DEFAULT_SPECIAL = 0;
   public Special special;
   public final RoundedImageView imageView;

   public SpecialBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView imageView) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
   }

    /**
     * DataBindingUtil.bind returns the binding already stored on the view if there is one;
     * otherwise it creates one.
     */
    public static SpecialBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
