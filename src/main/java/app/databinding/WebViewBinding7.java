/*
 * Base binding for a web page screen holding an included toolbar binding and a web view, with a
 * textValue string field for bound text. The constructor stores the toolbar binding as
 * contentView, stores the web view and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBinding7 extends ViewDataBinding {

    public String textValue;

    public final ToolbarBinding contentView;
    public final WebView webView;

    public WebViewBinding7(Object dataBindingComponent, View view,
                           int localFieldCount, SwipeRefreshLayout refreshLayout,
                           ToolbarBinding includeLayout, WebView webView) {
        super(dataBindingComponent, view, localFieldCount);
        this.contentView = includeLayout;
        this.webView = webView;
    }
}
