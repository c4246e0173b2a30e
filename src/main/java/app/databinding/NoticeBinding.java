/*
 * Base binding for a notice screen with an included toolbar, a title and a date text, a divider, a
 * progress bar and a web view. It also holds plain fields for the hosting fragment, the toolbar
 * title, a notice view model and the notice itself. Unlike the abstract setters in most bindings
 * here, its setters are concrete and only assign fields, so calling them schedules no rebind. The
 * getters return the stored views or values.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.support.viewmodel.NoticeViewModel;
import com.talverex.simsale.data.model.Notice;

public abstract class NoticeBinding extends ViewDataBinding {
    public static final int NONE;
    public final ToolbarHomeBinding includeToolbar;
    public final View mainView;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final TextView titleView;
    public final View divider;
    public final WebView webView;
    public Fragment mFragment;
    public String mTitle;
    public NoticeViewModel mViewModel;
    /**
     * Read and written directly, since no accessor is declared for it.
     */
    public Notice notice;

    static {
        NONE = 0;
    }

    public NoticeBinding(Object dataBindingComponent, View view, int localFieldCount, ConstraintLayout contentLayout,
                         ConstraintLayout constraintLayout, ConstraintLayout errorLayout, ToolbarHomeBinding toolbarHomeBinding,
                         View view2, ProgressBar progressBar, ScrollView scrollView, TextView textView, TextView textView2,
                         View v, WebView webView) {
        super(dataBindingComponent, view, localFieldCount);
        includeToolbar = toolbarHomeBinding;
        mainView = view2;
        this.progressBar = progressBar;
        subtitleView = textView;
        titleView = textView2;
        divider = v;
        this.webView = webView;
    }

    public NoticeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only stores the reference: no dirty flag is set and no rebind is requested.
     */
    public void setViewModel(NoticeViewModel viewModel) {
        mViewModel = viewModel;
    }

    public String getToolbarTitle() {
        return mTitle;
    }

    public void setToolbarTitle(String title) {
        mTitle = title;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment fragment) {
        mFragment = fragment;
    }

    /** The notice date (slot 2). */
    public TextView getTvRegdate() {
        return subtitleView;
    }

    /** The notice title (slot 1). */
    public TextView getTvTitle() {
        return titleView;
    }
}
