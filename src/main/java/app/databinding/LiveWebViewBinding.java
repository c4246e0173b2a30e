/*
 * Abstract data binding base for a layout holding one web view, with a public mutable field for
 * the bound live item and a DEFAULT_FLAG fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.live.Live;

public abstract class LiveWebViewBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG;
    public Live mLive;
    public final WebView webView;

    static {
        DEFAULT_FLAG = 0;
    }

    public LiveWebViewBinding(final Object o, final View root, final int n, final WebView webView) {
        super(o, root, n);
        this.webView = webView;
    }
}
