/*
 * Holds the view references of the password-change screen and the variables it binds: a title, a
 * help-state Integer, the fragment and a CancelOrderViewModel, plus a second group (fragment,
 * viewModel, mode, message). The constructor receives the views in the layout's slot order and
 * stores most of them under second or third names, so several fields point to one view. The class
 * is abstract, so a subclass must supply setTitle and the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.CancelOrderViewModel;
import com.talverex.simsale.ui.fragment.auth.login.ChangePwFragment;

public abstract class ChangePwBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public String mTitle;
    public Integer mHelpState;
    public ChangePwFragment mFragment;
    public CancelOrderViewModel mViewModel;

    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ToolbarHomeBinding includedBinding;
    public final View divider;
    public final EditText emailEdit;
    public final EditText passwordEdit;
    public final EditText confirmEdit;
    public final ImageView showIcon;
    public final ImageView hideIcon;
    public final ImageView clearIcon;
    public final TextView helpText;
    public final TextView errorText;
    public final TextView submitText;

    /** The same views under the names the screen's binding, fragment and observers use (slot order of the layout). */
    public final ConstraintLayout clCurrentPw;
    /**
     * Each pair names one EditText: etCurrentPw and oldPwEdit are confirmEdit, etChangePw and
     * newPwEdit are emailEdit, and etChangePwCheck and newPwConfirmEdit are passwordEdit.
     */
    public final EditText etCurrentPw, oldPwEdit, etChangePw, newPwEdit, etChangePwCheck, newPwConfirmEdit;
    /**
     * In order, these are clearIcon, hideIcon and showIcon.
     */
    public final ImageView ivClearCurrentPw, ivClearChangePw, ivClearChangePwCheck;
    /**
     * The current, new and confirm messages land in errorText, helpText and submitText
     * respectively.
     */
    public final TextView tvCurrentPwMsg, oldPwErrorText, tvChangePwMsg, newPwErrorText, tvChangePwCheckMsg, newPwConfirmErrorText;
    /**
     * Both name titleView, so the screen's submit button is whatever view is passed as titleView.
     */
    public final TextView tvSubmit, btConfirm;
    public com.talverex.simsale.ui.fragment.auth.login.ChangePwFragment fragment;
    public CancelOrderViewModel viewModel;
    public Integer mode;
    public String message;

    public ChangePwBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ConstraintLayout clAllCheck,
                           ConstraintLayout clAllCheck2, ConstraintLayout rootLayout, ToolbarHomeBinding includedBinding, View divider,
                           EditText emailEdit, EditText passwordEdit, EditText confirmEdit, ImageView showIcon, ImageView hideIcon, ImageView clearIcon,
                           ScrollView sv, TextView tvCheck1, TextView tvCheck2, TextView submitText, TextView helpText, TextView errorText, TextView tvCheck3) {
        // localFieldCount sizes the base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        this.divider = divider;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
        this.clearIcon = clearIcon;
        this.submitText = submitText;
        this.helpText = helpText;
        this.errorText = errorText;
        // The aliases follow parameter position, not parameter name; reordering or retyping a
        // parameter moves every alias that uses it.
        this.clCurrentPw = rootLayout;
        this.etCurrentPw = this.oldPwEdit = confirmEdit;
        this.etChangePw = this.newPwEdit = emailEdit;
        this.etChangePwCheck = this.newPwConfirmEdit = passwordEdit;
        this.ivClearCurrentPw = clearIcon;
        this.ivClearChangePw = hideIcon;
        this.ivClearChangePwCheck = showIcon;
        this.tvCurrentPwMsg = this.oldPwErrorText = errorText;
        this.tvChangePwMsg = this.newPwErrorText = helpText;
        this.tvChangePwCheckMsg = this.newPwConfirmErrorText = submitText;
        this.tvSubmit = this.btConfirm = titleView;
    }

    /**
     * Abstract, so every concrete binding of this layout has to supply how the title is stored and
     * rebound.
     */
    public abstract void setTitle(String title);
}
