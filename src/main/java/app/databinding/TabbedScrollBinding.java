/*
 * Abstract data binding base for a screen with an included toolbar, a tab layout over a scroll
 * view, a content frame and layout, and a divider. The constructor stores those views. title and
 * hostFragment are public mutable fields, and subclasses implement setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedScrollBinding extends ViewDataBinding {

    /**
     * Always 0; set in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_FLAG;
    public String title;
    public Fragment hostFragment;
    public final ToolbarHomeBinding header;
    public final FrameLayout contentFrame;
    public final View divider;
    public final ConstraintLayout contentLayout;
    public final ScrollView scrollView;
    public final TabLayout tabLayout;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Arguments must follow the declared order; first the binding component, root and
     * observed-field count go to ViewDataBinding.
     */
    public TabbedScrollBinding(final Object o, final View root, final int n, final ToolbarHomeBinding header, final FrameLayout contentFrame, final View divider, final ConstraintLayout contentLayout, final ScrollView scrollView, final TabLayout tabLayout) {
        super(o, root, n);
        this.header = header;
        this.contentFrame = contentFrame;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
    }

    public abstract void setTitle(final String title);
}
