/*
 * Declares the toolbar binding, progress view and WebView of a web page layout plus url and
 * fragment fields; how the url reaches the WebView is left to the abstract setUrl.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class WebPageBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;

    public final ToolbarHomeBinding toolbar;
    public final View progressView;
    public final WebView webView;
    public String url;
    public Fragment fragment;

    public WebPageBinding(Object bindingComponent, View root, int localFieldCount, ToolbarHomeBinding toolbar, View progressView, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.progressView = progressView;
        this.webView = webView;
    }

    public abstract void setUrl(String url);
}
