/*
 * Declares the abstract base for a web page binding that holds a url variable, an included
 * ToolbarBinding and a WebView; a concrete subclass must implement setUrl and supply both views to
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebBinding2 extends ViewDataBinding{

    public static final int bindingVersion;

    static {
        bindingVersion = 0;
    }

    public String url;

    public final ToolbarBinding toolbarBinding;
    public final WebView webView;

    public WebBinding2(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarBinding, WebView webView) {
        super( _bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.webView = webView;
    }
    public abstract void setUrl(String url);
}
