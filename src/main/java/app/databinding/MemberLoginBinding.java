/*
 * Holds the views of a member login layout for a concrete binding, together with fragment and
 * LoginViewModel variables that have no setters here. The constructor receives twelve views and
 * stores them under two sets of field names, so several fields point at the same view. inflate
 * builds the binding from the fragment_member_login layout through DataBindingUtil.
 */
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

public abstract class MemberLoginBinding extends ViewDataBinding {
    public final ImageView clearIdButton;
    public final ImageView clearPwButton;
    public final EditText emailInput;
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
    /** The fragment variable (id 41) as the generated subclass names it. */
    public MemberLoginFragment Mcallback;
    public final EditText captchaInput;
    public final ImageView imageView;
    public final ImageView loginButton;
    public final LinearLayout llCaptcha;
    public final TextView refreshText;

    public MemberLoginBinding(Object obj, View view, int i, CheckBox rememberCheck, EditText idInput, EditText passwordInput, EditText emailInput, ImageView clearIdButton, ImageView clearPwButton, LinearLayout loginRow, TextView findIdText, TextView findPwText, TextView signUpText, ImageView iconView, View dividerView) {
        super(obj, view, i);
        this.rememberCheck = rememberCheck;
        // The generated subclass passes captcha, id, password in these three slots.
        this.captchaInput = idInput;
        this.idInput = passwordInput;
        this.passwordInput = emailInput;
        this.imageView = clearIdButton;
        this.loginButton = clearPwButton;
        this.llCaptcha = loginRow;
        this.refreshText = findIdText;
        // Several fields share one view: emailInput with passwordInput, clearIdButton with
        // imageView, clearPwButton with loginButton, loginRow with llCaptcha, and signUpText with
        // findPwText. A change made through either name affects the same widget.
        this.emailInput = emailInput;
        this.clearIdButton = clearIdButton;
        this.clearPwButton = clearPwButton;
        this.loginRow = loginRow;
        // findIdText receives the findPwText argument and findPwText receives signUpText. The
        // findIdText argument is kept only as refreshText, and iconView is not stored.
        this.findIdText = findPwText;
        this.findPwText = signUpText;
        this.signUpText = signUpText;
        this.dividerView = dividerView;
    }

    public static MemberLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The returned type is inferred from DataBindingUtil.inflate's type parameter, so the
        // layout's binding must be a MemberLoginBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.fragment_member_login, root, attachToRoot);
    }
}
