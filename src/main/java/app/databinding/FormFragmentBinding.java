/*
 * Abstract data binding base for a form screen with three text fields, each paired with an icon
 * and an error text, plus an included toolbar, a hint and a submit text. The constructor receives
 * every view already found and keeps each in a final field. The title, view model and fragment
 * fields stay public and mutable, and subclasses implement setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.account.viewmodel.PasswordViewModel;

public abstract class FormFragmentBinding extends ViewDataBinding {

    /**
     * Always 0, but assigned in the static block rather than at the declaration, so it is not a
     * compile-time constant and other classes read it at run time.
     */
    public static final int DEFAULT_FLAG;
    public String title;
    public PasswordViewModel viewModel;
    public Fragment fragment;
    /**
     * Binding of an included toolbar layout, so the toolbar's own views are reached through this
     * field.
     */
    public final ToolbarHomeBinding header;
    public final View divider;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final EditText confirmInput;
    public final ImageView emailClearIcon;
    public final ImageView passwordVisibilityIcon;
    public final ImageView confirmVisibilityIcon;
    public final ScrollView scrollView;
    public final TextView emailErrorText;
    public final TextView passwordErrorText;
    public final TextView confirmErrorText;
    public final TextView hintText;
    public final TextView submitText;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * ViewDataBinding gets the binding component, root view and observed-field count first, as
     * Java requires. The views are then stored as given, and since several share a type, swapped
     * arguments would still compile.
     */
    public FormFragmentBinding(final Object o, final View root, final int n, final ToolbarHomeBinding header, final View divider, final EditText emailInput, final EditText passwordInput, final EditText confirmInput, final ImageView emailClearIcon, final ImageView passwordVisibilityIcon, final ImageView confirmVisibilityIcon, final ScrollView scrollView, final TextView emailErrorText, final TextView passwordErrorText, final TextView confirmErrorText, final TextView hintText, final TextView submitText) {
        super(o, root, n);
        this.header = header;
        this.divider = divider;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.emailClearIcon = emailClearIcon;
        this.passwordVisibilityIcon = passwordVisibilityIcon;
        this.confirmVisibilityIcon = confirmVisibilityIcon;
        this.scrollView = scrollView;
        this.emailErrorText = emailErrorText;
        this.passwordErrorText = passwordErrorText;
        this.confirmErrorText = confirmErrorText;
        this.hintText = hintText;
        this.submitText = submitText;
    }

    public abstract void setTitle(final String title);
}
