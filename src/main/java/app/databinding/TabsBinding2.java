/*
 * Abstract binding for a tab layout that keeps only the TabLayout. The three TabItem arguments are
 * accepted and discarded, so the tabs are reached through tabLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding2 extends ViewDataBinding {
    public final TabLayout tabLayout;

    public TabsBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TabItem first, TabItem second, TabItem third, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }

    public final static int sViewIdFlag = 0;

}
