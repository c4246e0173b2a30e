/*
 * Abstract data binding base for a sign-up form screen: a title text, a loading view, a scroll
 * view and three included layouts for the form, the terms and the toolbar, held through their
 * bindings. Subclasses implement setEnabled and setError. The getters return the includes under
 * shorter names.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.auth.SignUpViewModel;
import com.talverex.simsale.ui.fragment.auth.signup.SignUpFormFragment;

public abstract class SignUpFormFragmentBinding extends ViewDataBinding {

    /**
     * Always 0, assigned in the static block, so it is not folded as a compile-time constant.
     */
    public static final int DEFAULT_FLAG;
    public Boolean mEnabled;
    public String mError;
    public SignUpFormFragment mFragment;
    public SignUpViewModel mViewModel;
    public final TextView titleView;
    public final View loadingView;
    public final SignUpBinding3 formBinding;
    public final ScrollView scrollView;
    public final SignUpBinding5 termsBinding;
    public final ToolbarBinding toolbarBinding;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Arguments are stored in the declared order after the binding component, root and
     * observed-field count go to ViewDataBinding.
     */
    public SignUpFormFragmentBinding(final Object o, final View root, final int n, final TextView titleView, final View loadingView, final SignUpBinding3 formBinding, final ScrollView scrollView, final SignUpBinding5 termsBinding, final ToolbarBinding toolbarBinding) {
        super(o, root, n);
        this.titleView = titleView;
        this.loadingView = loadingView;
        this.formBinding = formBinding;
        this.scrollView = scrollView;
        this.termsBinding = termsBinding;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setEnabled(final Boolean enabled);

    public abstract void setError(final String error);

    // The names the screen's binding and the sign-up observers use for the same views and values.
    public SignUpFormFragment fragment;
    public SignUpViewModel viewModel;
    public Boolean enabledFlag;
    public String errorText;

    /**
     * Returns the include under its declared type SignUpBinding3. getLayoutForm below casts the
     * same object to SignUpBinding4, which throws ClassCastException unless the instance has that
     * type.
     */
    public SignUpBinding3 getForm() { return formBinding; }

    /** The included member form (view_sign_up_form). */
    public SignUpBinding4 getLayoutForm() { return (SignUpBinding4) formBinding; }

    public SignUpBinding5 getTerms() { return termsBinding; }

    public ToolbarBinding getToolbar() { return toolbarBinding; }
}
