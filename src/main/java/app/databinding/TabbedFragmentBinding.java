/*
 * Holds the views of a tabbed screen for a concrete binding: an included toolbar binding in
 * headerLayout, a FrameLayout container, a divider, a content layout, a scroll view and a
 * TabLayout. title and fragment are plain variables, and only title has a setter, left abstract
 * for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedFragmentBinding extends ViewDataBinding {
    public String title;
    public final FrameLayout container;
    public final ConstraintLayout contentLayout;
    public final View divider;
    /**
     * An included layout's binding rather than a view, so its own views are reached through it.
     */
    public final ToolbarHomeBinding headerLayout;
    public Fragment fragment;
    public final ScrollView scrollView;
    public final TabLayout tabLayout;

    public TabbedFragmentBinding(Object obj, View view, int i, ToolbarHomeBinding headerLayout, FrameLayout container, View divider, ConstraintLayout contentLayout, ScrollView scrollView, TabLayout tabLayout) {
        super(obj, view, i);
        this.headerLayout = headerLayout;
        this.container = container;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
    }

    public abstract void setTitle(String str);
}
