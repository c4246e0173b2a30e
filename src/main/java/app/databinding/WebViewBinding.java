/*
 * Abstract binding for a web page screen with a toolbar include, an icon, a label, a divider and a
 * CustomWebView, holding title, view model, loading and fragment variables. The setters, and the
 * url property, are left to a concrete subclass, while the getters here return the stored fields
 * directly, so they reflect whatever has been written to them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.viewmodel.MainViewModel;

import com.talverex.simsale.util.CustomWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    /**
     * The toolbar include's own binding object.
     */
    public final ToolbarHomeBinding includedHeader;
    public final AppCompatImageView icon;
    public final TextView label;
    public final View divider;
    public final CustomWebView webView;
    public String title;
    public MainViewModel mViewModel;
    public Boolean mLoading;
    public Fragment mFragment;

    public WebViewBinding(Object obj, View view, int i, ToolbarHomeBinding toolbarHomeBinding,
            AppCompatImageView appCompatImageView, TextView textView, View view2, CustomWebView customWebView) {
        super(obj, view, i);
        this.includedHeader = toolbarHomeBinding;
        this.icon = appCompatImageView;
        this.label = textView;
        this.divider = view2;
        this.webView = customWebView;
    }

    public abstract void setFragment(Fragment fragment);

    public abstract void setViewModel(MainViewModel viewModel);

    public abstract void setLoading(Boolean loading);

    public abstract void setUrl(String url);

    /** The page address the concrete class holds (read with setUrl as the url property). */
    public abstract String getUrl();

    public Fragment getFragment() {
        return mFragment;
    }

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns the Boolean as stored, so it is null until a value is written; unboxing it straight
     * into a boolean would then throw NullPointerException.
     */
    public Boolean isLoading() {
        return mLoading;
    }

}
