/*
 * Abstract binding base for a tabbed screen. It holds an included toolbar binding, a divider, a
 * TabLayout and a ViewPager2, and a subclass implements setFragment for the MyLiveFragment
 * variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.ui.fragment.commerce.MyLiveFragment;

public abstract class MyLiveFragmentBinding extends ViewDataBinding {

    public static final int defaultId;
    public MyLiveFragment fragment;
    public final ToolbarHomeBinding includedLayout;
    public final View divider;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public MyLiveFragmentBinding(Object obj, View view, int localFieldCount, ToolbarHomeBinding includedLayout, View divider, TabLayout tabLayout, ViewPager2 viewPager) {
        // Super call first, then the four views are stored as given.
        super(obj, view, localFieldCount);
        this.includedLayout = includedLayout;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setFragment(MyLiveFragment MyLiveFragment);

    static {
        defaultId = 0;
    }
}
