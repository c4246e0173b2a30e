/*
 * Abstract binding for a sign-up form. It keeps seven EditTexts, two ImageViews and ten TextViews
 * for errors, messages, labels and links. It declares setViewModel and setLoading for a concrete
 * subclass. Only viewModel has a field here.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SignUpBinding3 extends ViewDataBinding {

    public abstract void setViewModel(@Nullable com.talverex.simsale.data.livemodel.auth.SignUpViewModel viewModel);

    /**
     * The Boolean passed here has no field in this class, so it is not readable from this binding.
     */
    public abstract void setLoading(@Nullable java.lang.Boolean loading);

    /**
     * Written through setViewModel; assigning the field directly bypasses that setter.
     */
    @Nullable
    public com.talverex.simsale.data.livemodel.auth.SignUpViewModel viewModel;
    @NonNull
    public final android.widget.EditText emailInput;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.EditText confirmInput;
    @NonNull
    public final android.widget.EditText referralInput;
    @NonNull
    public final android.widget.ImageView clearEmailIcon;
    /**
     * Only the icon reference is kept; no password visibility is switched here.
     */
    @NonNull
    public final android.widget.ImageView togglePasswordIcon;
    /**
     * Error views for email and password; this class sets no text or visibility on them.
     */
    @NonNull
    public final android.widget.TextView emailError;
    @NonNull
    public final android.widget.TextView passwordError;
    @NonNull
    public final android.widget.TextView submitText;
    @NonNull
    public final android.widget.TextView nameMessageText;
    @NonNull
    public final android.widget.TextView linkText;
    @NonNull
    public final android.widget.TextView phoneMessageText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView agreeText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView captchaText;

    /**
     * Twenty-one views arrive positionally, eighteen of them EditText or TextView, so a swapped
     * pair compiles unnoticed. Each stored field takes the parameter of the same name, except
     * nameMessageText, which takes loginText, and phoneMessageText, which takes hintText.
     */
    public SignUpBinding3(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull android.widget.EditText emailInput, 
        @NonNull android.widget.EditText passwordInput, 
        @NonNull android.widget.EditText nameInput, 
        @NonNull android.widget.EditText phoneInput, 
        @NonNull android.widget.EditText codeInput, 
        @NonNull android.widget.EditText confirmInput, 
        @NonNull android.widget.EditText referralInput, 
        @NonNull android.widget.ImageView clearEmailIcon, 
        @NonNull android.widget.ImageView togglePasswordIcon, 
        @NonNull android.widget.LinearLayout spareLayout, 
        @NonNull android.widget.TextView emailError, 
        @NonNull android.widget.TextView passwordError, 
        @NonNull android.widget.TextView submitText, 
        @NonNull android.widget.TextView loginText, 
        @NonNull android.widget.TextView linkText, 
        @NonNull android.widget.TextView hintText, 
        @NonNull android.widget.TextView titleText, 
        @NonNull android.widget.TextView spareText, 
        @NonNull android.widget.TextView agreeText, 
        @NonNull android.widget.TextView infoText, 
        @NonNull android.widget.TextView captchaText) {
        super(localFieldobject, root, localFieldIndex);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.confirmInput = confirmInput;
        this.referralInput = referralInput;
        this.clearEmailIcon = clearEmailIcon;
        this.togglePasswordIcon = togglePasswordIcon;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.submitText = submitText;
        this.nameMessageText = loginText;
        this.linkText = linkText;
        this.phoneMessageText = hintText;
        this.titleText = titleText;
        this.agreeText = agreeText;
        this.infoText = infoText;
        this.captchaText = captchaText;
    }
}
