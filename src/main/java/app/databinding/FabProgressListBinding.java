/*
 * Abstract binding for a list screen made of an included toolbar, an empty-state view, a floating
 * action button, a progress bar and a RecyclerView, with title, fragment and FaqViewModel
 * variables held in public fields and no setters of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.support.viewmodel.FaqViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabProgressListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * The toolbar include's own binding object; the toolbar's views and variables are reached
     * through it.
     */
    public final ToolbarHomeBinding includedBar;
    public final View emptyView;
    public final FloatingActionButton fab;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public String mTitle;
    public Fragment mFragment;
    public FaqViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FabProgressListBinding(Object obj, View view, int i, ToolbarHomeBinding toolbarHomeBinding,
            View view2, FloatingActionButton fab, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, i);
        this.includedBar = toolbarHomeBinding;
        this.emptyView = view2;
        this.fab = fab;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
