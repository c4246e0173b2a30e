/*
 * Abstract binding for a web page screen with an included home toolbar binding, a
 * SwipeRefreshLayout, an error view and a WebView. It also has url and fragment fields whose
 * abstract setters a concrete subclass implements. Each field takes the argument of the same name.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebRefreshBinding2 extends ViewDataBinding {
    public final ToolbarHomeBinding toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final View errorView;
    public final WebView webView;

    public WebRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarHomeBinding toolbar, SwipeRefreshLayout refreshLayout
        , View errorView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.errorView = errorView;
        this.webView = webView;
    }

    public final static int sViewIdFlag = 0;
    public String url;
    public Fragment fragment;

    public abstract void setUrl(String uri);
    public abstract void setFragment(Fragment value);
}
