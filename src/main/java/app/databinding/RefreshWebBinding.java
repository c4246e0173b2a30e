/*
 * Abstract binding for a web page screen with an included toolbar and a WebView inside a
 * SwipeRefreshLayout; the fragment and title variables go through abstract setters, with matching
 * public fields declared.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshWebBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * The toolbar include's own binding, through which its views are reached.
     */
    public final ToolbarHomeBinding includedHeader;
    public final SwipeRefreshLayout refreshLayout;
    public final WebView webView;
    public String title;
    public Fragment fragment;

    static {
        DEFAULT_VALUE = 0;
    }

    public RefreshWebBinding(final Object o, final View view, final int n,
            final ToolbarHomeBinding includedHeader, final SwipeRefreshLayout refreshLayout, final WebView webView) {
        super(o, view, n);
        this.includedHeader = includedHeader;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    public abstract void setFragment(final Fragment fragment);

    public abstract void setTitle(final String title);
}
