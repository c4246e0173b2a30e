/*
 * Holds an included toolbar binding, a container view and a WebView, plus the URL and loading flag
 * the layout binds. Subclasses implement both setters, which accept null.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding9 extends ViewDataBinding {

    /**
     * Always 0.
     */
    public static final int ZERO;

    public String url;
    /**
     * Boxed Boolean, so it can hold null, as setLoading permits.
     */
    public Boolean loading;

    public final ToolbarBinding toolbar;
    public final View container;
    public final WebView webView;

    static {
        ZERO = 0;
    }

    public WebViewBinding9(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar, View container, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.webView = webView;
    }
    public abstract void setUrl(@Nullable String url);
    public abstract void setLoading(@Nullable Boolean loading);
    // The name the order page reads its web view by.
    public WebView getWvOrder() { return webView; }
}
