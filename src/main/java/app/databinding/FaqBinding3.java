/*
 * Declares the abstract base for an FAQ screen binding, holding its variables (a title, a Faq, a
 * Fragment and a FaqViewModel) and the views a concrete subclass passes to the constructor. The
 * toolbar is an included ToolbarHomeBinding, reachable both as a field and through getToolbar. The
 * WebView, ScrollView, ProgressBar and message text are final, so they stay fixed for the life of
 * the binding, while the variable fields can be reassigned.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.support.viewmodel.FaqViewModel;

import com.talverex.simsale.data.model.Faq;

public abstract class FaqBinding3 extends ViewDataBinding{

    public static final int bindingVersion;

    static {
        bindingVersion = 0;
    }

    public String title;
    public Faq faq;
    public Fragment fragment;
    public FaqViewModel viewModel;

    public FaqBinding3(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ToolbarHomeBinding toolbarBinding, View contentView, ImageView titleView, ImageView arrowView, ProgressBar progressBar, ScrollView scrollView, TextView messageText, View footerView, WebView webView) {
        // The ViewDataBinding constructor takes the binding component, the root view and the count
        // of observable local fields.
        super( _bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.footerView = footerView;
        this.webView = webView;
    }

    public final ToolbarHomeBinding toolbarBinding;
    public final View contentView;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final TextView messageText;
    public final View footerView;
    public final WebView webView;

    /** The included toolbar under the name the fragment binding reads. */
    public ToolbarHomeBinding getToolbar() {
        return toolbarBinding;
    }
}
