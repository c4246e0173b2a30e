/*
 * Abstract binding for a pull-to-refresh list screen: an included home toolbar, an empty-state
 * view, a floating button, an image, a RecyclerView and the SwipeRefreshLayout around it. It holds
 * a SpecialViewModel, a Fragment and a URL string, which a generated subclass receives through
 * setViewModel, setFragment and setUrl.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.SpecialViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RefreshListBinding extends ViewDataBinding {

    /**
     * The toolbar is an included layout, so its views are reached through its own binding.
     */
    public final ToolbarHomeBinding toolbarBinding;
    public final View emptyView;
    public final FloatingActionButton fab;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Mutable and null until assigned, unlike the final views above.
     */
    public SpecialViewModel viewModel;
    public Fragment fragment;
    public String url;

    public RefreshListBinding(Object object, View view, int flags, ToolbarHomeBinding toolbarBinding,
                                 View emptyView, FloatingActionButton fab, AppCompatImageView imageView,
                                 RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(object, view, flags);
        this.toolbarBinding = toolbarBinding;
        this.emptyView = emptyView;
        this.fab = fab;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setUrl(String url);

    public abstract void setFragment(Fragment fragment);
    public abstract void setViewModel(SpecialViewModel specialViewModel);
}
