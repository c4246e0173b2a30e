/*
 * Base binding holding only two string variables, title and subtitle, with abstract setters and no
 * view references of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringPairBinding2 extends ViewDataBinding {
   public String title;
   public String subtitle;

   public StringPairBinding2(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setSubtitle(String subtitle);

   public abstract void setTitle(String title);
}
