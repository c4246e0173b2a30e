package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.auth.LoginViewModel;
import com.talverex.simsale.ui.fragment.auth.login.MemberLoginFragment;

/**
 * Base binding for the member login form. The subclass binds fragment and viewModel into the
 * layout.
 */
public abstract class MemberLoginBinding extends ViewDataBinding {
    public final ImageView clearIdButton;
    public final ImageView clearPwButton;
    public final EditText emailInput;
    /**
     * Assigned by the generated subclass. Both fragment and viewModel stay null until it binds
     * them.
     */
    public MemberLoginFragment fragment;
    public final TextView findIdText;
    public final TextView findPwText;
    public final LinearLayout loginRow;
    public final View dividerView;
    public final EditText idInput;
    public final EditText passwordInput;
    public final CheckBox rememberCheck;
    public final TextView signUpText;
    public LoginViewModel viewModel;

    /**
     * Positional view arguments must match the generated subclass call. iconView is accepted so
     * the positions line up, but it is not kept in a field.
     */
    public MemberLoginBinding(Object obj, View view, int i, CheckBox rememberCheck, EditText idInput, EditText passwordInput, EditText emailInput, ImageView clearIdButton, ImageView clearPwButton, LinearLayout loginRow, TextView findIdText, TextView findPwText, TextView signUpText, ImageView iconView, View dividerView) {
        super(obj, view, i);
        this.rememberCheck = rememberCheck;
        this.idInput = idInput;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
        this.clearIdButton = clearIdButton;
        this.clearPwButton = clearPwButton;
        this.loginRow = loginRow;
        this.findIdText = findIdText;
        this.findPwText = findPwText;
        this.signUpText = signUpText;
        this.dividerView = dividerView;
    }

    public static MemberLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.fragment_member_login, root, attachToRoot);
    }
}
