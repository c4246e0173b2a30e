/*
 * Abstract binding for a sign-up terms screen. It keeps a title text, a divider, a scroll view and
 * two included bindings, with fields for title, agreed, viewModel, fragment, type and
 * marketingChecked. Three setters are abstract, and the getters give other bindings the layout-id
 * names for the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.auth.SignUpViewModel;
import com.talverex.simsale.ui.fragment.auth.signup.SignUpTermsFragment;

public abstract class SignUpTermsBinding extends ViewDataBinding {
    public final TextView titleView;
    public final View divider;
    public final ScrollView contentScroll;
    public final SignUpBinding5 termsBinding;
    public final SimpleTextBinding headerBinding;

    /**
     * Stored by position: textTitle as titleView, dividerView as divider, scrollView as
     * contentScroll, containerTerms as termsBinding and textHeader as headerBinding.
     */
    public SignUpTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView textTitle, View dividerView, ScrollView scrollView,
                                 SignUpBinding5 containerTerms, SimpleTextBinding textHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = textTitle;
        this.divider = dividerView;
        this.contentScroll = scrollView;
        this.termsBinding = containerTerms;
        this.headerBinding = textHeader;
    }

    public final static int sViewIdFlag = 0;
    public String title;
    public Boolean agreed;
    public SignUpViewModel viewModel;
    public SignUpTermsFragment fragment;

    public abstract void setTitle(String value);
    public abstract void setAgreed(Boolean value);

    // What the screen's binding (SignUpFragmentBinding2) reads: its sign-up kind ("new" or
    // "already"), the marketing flag handed to the terms, and its views under their layout names.
    public String type;
    public Boolean marketingChecked;

    public abstract void setType(String type);

    /**
     * The submit-button name resolves to titleView, the TextView passed as textTitle.
     */
    public TextView getBtnSubmit() { return titleView; }

    public SignUpBinding5 getTerms() { return termsBinding; }

    /**
     * The cast succeeds only if the object passed as textHeader is a ToolbarBinding; otherwise the
     * call throws ClassCastException.
     */
    public ToolbarBinding getToolbar() { return (ToolbarBinding) headerBinding; }
}
