/*
 * Abstract binding for a web page screen: an included home toolbar, a SwipeRefreshLayout and the
 * WebView inside it. It also holds the URL string and Fragment that a generated subclass receives
 * through setUrl and setFragment.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBinding6 extends ViewDataBinding {


    /**
     * Mutable variables, null until assigned; the views below are final.
     */
    public String url;
    public Fragment fragment;

    public final ToolbarHomeBinding toolbarBinding;
    public final SwipeRefreshLayout refreshLayout;
    public final WebView webView;

    public WebViewBinding6(Object object, View view, int flags,
                              ToolbarHomeBinding binding, SwipeRefreshLayout refreshLayout, WebView webView) {
        super(object, view, flags);
        this.toolbarBinding = binding;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    public static final int CLICK_FLAG = 0;

    public abstract void setUrl(String url);
    public abstract void setFragment(Fragment fragment);

}
