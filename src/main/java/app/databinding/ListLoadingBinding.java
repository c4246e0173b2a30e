/*
 * Holds the views of a list screen with a loading state for a concrete binding: an included
 * toolbar binding, an empty view, a progress bar, a list and a scroll view. The fragment, title
 * and CsMainViewModel variables have no setters here except setTitle, which the subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.support.viewmodel.CsMainViewModel;

public abstract class ListLoadingBinding extends ViewDataBinding {
    /**
     * An included layout's binding rather than a view, so its own views are reached through it.
     */
    public final ToolbarHomeBinding headerLayout;
    public Fragment fragment;
    public final View emptyView;
    public String title;
    public CsMainViewModel viewModel;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;

    public ListLoadingBinding(Object obj, View view, int i, ToolbarHomeBinding headerLayout, View emptyView, ProgressBar progressBar, RecyclerView recyclerView, ScrollView scrollView) {
        super(obj, view, i);
        this.headerLayout = headerLayout;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    public abstract void setTitle(String str);
}
