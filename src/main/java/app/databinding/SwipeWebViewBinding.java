/*
 * Holds a swipe-refresh layout, an included toolbar binding and a WebView, plus the
 * SpecialViewModel the layout binds.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.SpecialViewModel;

public abstract class SwipeWebViewBinding extends ViewDataBinding {

    /**
     * Always 0.
     */
    public static final int ZERO;

    public SpecialViewModel viewModel;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * An included layout's binding rather than a View, so the toolbar's views are reached through
     * its fields.
     */
    public final ToolbarBinding toolbar;
    public final WebView webView;

    static {
        ZERO = 0;
    }

    public SwipeWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
