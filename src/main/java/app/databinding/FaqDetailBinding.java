/*
 * Holds the views of an FAQ entry (a LinearLayout container, a toggle button, a title and a
 * WebView for the content), plus the Faq the layout binds. The getters return the same views as
 * the public fields, under the names other code reads them by.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Faq;

public abstract class FaqDetailBinding extends ViewDataBinding {

    /**
     * Bound Faq item; no setter is declared in this class, so it is assigned directly.
     */
    public Faq faq;

    public final LinearLayout container;
    public final ToggleButton favoriteToggle;

    public final TextView titleView;

    public final WebView webView;

    public FaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ToggleButton favoriteToggle, TextView titleView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.favoriteToggle = favoriteToggle;
        this.titleView = titleView;
        this.webView = webView;
    }

    public LinearLayout getFaqLayout() {
        return container;
    }

    /** The expand toggle of the answer. */
    public ToggleButton getTbExpand() {
        return favoriteToggle;
    }

    public TextView getTitleText() {
        return titleView;
    }

    public WebView getContentWebView() {
        return webView;
    }
}
