/*
 * Base binding for a layout with one ToggleButton and a ProductListViewModel field, exposing the
 * button both as its own field and through getRootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import app.data.viewmodel.ProductListViewModel;

public abstract class ToggleButtonBinding extends ViewDataBinding {
   public ProductListViewModel viewModel;
   public final ToggleButton toggleButton;

   public ToggleButtonBinding(Object bindingComponent, View root, int localFieldCount, ToggleButton toggleButton) {
      super(bindingComponent, root, localFieldCount);
      this.toggleButton = toggleButton;
   }

   /** The toggle button under the name its implementations read it by. */
   public ToggleButton getRootLayout() {
      // This is the same object as toggleButton, so the two names never refer to different views.
      return toggleButton;
   }
}
