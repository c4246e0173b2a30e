/*
 * Abstract binding for a home tab page that wraps a WebView in a NestedScrollView under a
 * SwipeRefreshLayout; the fragment and ProductListViewModel variables are handed over through
 * abstract setters, and an mViewModel field is declared for the latter.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.ProductListViewModel;

import com.talverex.simsale.ui.fragment.home.HomeWebFragment;

public abstract class HomeWebBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final WebView webView;
    public ProductListViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeWebBinding(final Object o, final View view, final int n, final SwipeRefreshLayout refreshLayout,
            final NestedScrollView scrollView, final WebView webView) {
        super(o, view, n);
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.webView = webView;
    }

    public abstract void setFragment(final HomeWebFragment fragment);

    /**
     * Implemented by a concrete subclass; this class only declares the mViewModel field beside it.
     */
    public abstract void setViewModel(final ProductListViewModel viewModel);
}
