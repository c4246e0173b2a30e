/*
 * Base binding for a tab bar layout, keeping the TabLayout and a divider view in final fields set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabBarBinding extends ViewDataBinding {
   public static final int DEFAULT_TAB = 0;
   public final View divider;
   public final TabLayout tabLayout;

   public TabBarBinding(Object bindingComponent, View root, int localFieldCount, View divider, TabItem firstTab, TabItem secondTab, TabLayout tabLayout) {
      super(bindingComponent, root, localFieldCount);
      this.divider = divider;
      this.tabLayout = tabLayout;
   }
}
