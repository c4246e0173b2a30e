/*
 * Abstract binding around a single WebView, stored as webView from the webly argument and also
 * reached through getWvContents. It has a productDetail field whose setter a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.ProductDetail;

public abstract class ProductWebBinding extends ViewDataBinding {
    public final WebView webView;

    public ProductWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                WebView webly) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webly;
    }
    public ProductDetail productDetail;

    public abstract void setProductDetail(ProductDetail value);
    // The name the product info page reads the contents web view by.
    public WebView getWvContents() { return webView; }
}
