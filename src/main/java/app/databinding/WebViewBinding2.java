/*
 * Abstract binding base for a layout holding a single WebView, exposed as wvWebView; imageIdx goes
 * to ViewDataBinding as its observed-field count.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public final WebView wvWebView;

    public WebViewBinding2(Object dataBindingComponent, View root, int imageIdx,
            WebView webContent) {
        super(dataBindingComponent, root, imageIdx);
        this.wvWebView = webContent;
    }
}
