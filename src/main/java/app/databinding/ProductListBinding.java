/*
 * Declares the toolbar binding, empty-state view, list and refresh container of a product list
 * layout along with view-model, fragment and text fields; only the text setter is abstract, so a
 * subclass decides how the text reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.support.viewmodel.ServiceTermsViewModel;

public abstract class ProductListBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;

    public final ToolbarHomeBinding toolbar;
    public final View emptyView;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    public ServiceTermsViewModel viewModel;
    public Fragment fragment;
    public String text;

    /**
     * toolbar is the binding of an included layout, not a view.
     */
    public ProductListBinding(Object bindingComponent, View root, int localFieldCount, ToolbarHomeBinding toolbar, View emptyView, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setText(String title);
}
