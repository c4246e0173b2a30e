/*
 * Holds the views of a non-member login layout for a concrete binding, with fragment and
 * LoginViewModel variables that have no setters here. Of the seven views received, six are stored.
 * Three of those are also stored under a second name, so passwordInput, loginButton and
 * pwSearchText reach the same widgets as emailInput, clearButton and infoText. inflate builds it
 * from fragment_nonmember_login.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.auth.LoginViewModel;
import com.talverex.simsale.ui.fragment.auth.login.NonMemberLoginFragment;

public abstract class NonMemberLoginBinding extends ViewDataBinding {
    public final ImageView clearButton;
    public final EditText emailInput;
    public NonMemberLoginFragment fragment;
    public final TextView infoText;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final TextView submitText;
    public LoginViewModel viewModel;
    /** The same views under the names the binding uses: order password field, log-in button, password-search text. */
    public final EditText passwordInput;
    public final ImageView loginButton;
    public final TextView pwSearchText;

    /**
     * The iconView argument is not stored in any field.
     */
    public NonMemberLoginBinding(Object obj, View view, int i, EditText nameInput, EditText phoneInput, EditText emailInput, ImageView clearButton, ImageView iconView, TextView submitText, TextView infoText) {
        super(obj, view, i);
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.clearButton = clearButton;
        this.submitText = submitText;
        this.infoText = infoText;
        // These are aliases, not copies, so text typed into passwordInput is the text of
        // emailInput.
        this.passwordInput = emailInput;
        this.loginButton = clearButton;
        this.pwSearchText = infoText;
    }

    public static NonMemberLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.fragment_nonmember_login, root, attachToRoot);
    }
}
