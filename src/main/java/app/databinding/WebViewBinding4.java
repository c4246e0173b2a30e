/*
 * Abstract binding that keeps a single WebView from its layout and declares no variables, leaving
 * any binding logic to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding4 extends ViewDataBinding {
    public final WebView webView;

    public WebViewBinding4(Object _bindingComponent, View _root,
                              int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public final static int sViewIdFlag = 0;
}
