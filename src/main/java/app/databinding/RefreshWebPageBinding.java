/*
 * Abstract binding for a pull-to-refresh web page with a toolbar include, an empty-state view and
 * a WebView; title and loading go through abstract setters, and the loading variable is also
 * offered under the name useToolbar by a getter and setter pair.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshWebPageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ToolbarHomeBinding includedHeader;
    public final SwipeRefreshLayout refreshLayout;
    public final View emptyView;
    public final WebView webView;
    public String title;
    public Boolean mLoading;
    public Fragment fragment;

    static {
        DEFAULT_VALUE = 0;
    }

    public RefreshWebPageBinding(Object obj, View view, int i, ToolbarHomeBinding toolbarHomeBinding,
            SwipeRefreshLayout refreshLayout, View view2, WebView webView) {
        super(obj, view, i);
        this.includedHeader = toolbarHomeBinding;
        this.refreshLayout = refreshLayout;
        this.emptyView = view2;
        this.webView = webView;
    }

    public abstract void setTitle(String str);

    public abstract void setLoading(Boolean bool);

    /** UrlFragment's "useToolbar" argument is this binding's loading variable: it shows the header (null shows it). */
    public Boolean getUseToolbar() {
        return mLoading;
    }

    /**
     * Delegates to the abstract setLoading, so the subclass's handling of the loading variable
     * applies to this name as well, while getUseToolbar reads mLoading back.
     */
    public void setUseToolbar(Boolean useToolbar) {
        setLoading(useToolbar);
    }

}
