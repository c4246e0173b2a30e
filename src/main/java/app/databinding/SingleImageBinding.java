/*
 * Base binding for a layout that exposes one ImageView, stored once at construction in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
   public final ImageView imageView;

   public SingleImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
   }
}
