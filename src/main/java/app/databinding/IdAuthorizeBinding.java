/*
 * Declares the abstract base for an ID authorization screen binding: three string variables, a
 * LoginViewModel2, the IdAuthorizeFragment, and the input views a concrete subclass passes to the
 * constructor. The views are a submit button, an EditText with clear and hide icons, three
 * LinearLayout rows, a help text and an included ToolbarHomeBinding. Subclasses must implement the
 * three setters, which pair with firstValue, secondValue and thirdValue.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.LoginViewModel2;

import com.talverex.simsale.ui.fragment.auth.myInfo.IdAuthorizeFragment;

public abstract class IdAuthorizeBinding extends ViewDataBinding{

    public static final int bindingVersion;

    static {
        bindingVersion = 0;
    }

    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public LoginViewModel2 viewModel;
    public IdAuthorizeFragment fragment;

    /**
     * Arguments are stored under new names: button as submitButton, editText as inputEdit,
     * editClear and editHide as clearIcon and hideIcon, and topLayout, merchantLayout and
     * phoneLayout as firstLayout, secondLayout and thirdLayout.
     */
    public IdAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, ToolbarHomeBinding toolbarBinding, View dividerView, EditText editText, ImageView editClear, ImageView editHide, LinearLayout topLayout, LinearLayout merchantLayout, LinearLayout phoneLayout, TextView helpText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.submitButton = button;
        this.toolbarBinding = toolbarBinding;
        this.dividerView = dividerView;
        this.inputEdit = editText;
        this.clearIcon = editClear;
        this.hideIcon = editHide;
        this.firstLayout = topLayout;
        this.secondLayout = merchantLayout;
        this.thirdLayout = phoneLayout;
        this.helpText = helpText;
    }

    /**
     * The parameter names number, merchantUid and phone pair, in order, with the first, second and
     * third setters.
     */
    public abstract void setFirstValue(String number);

    public abstract void setSecondValue(String merchantUid);

    public abstract void setThirdValue(String phone);

    public final AppCompatButton submitButton;
    public final ToolbarHomeBinding toolbarBinding;
    public final View dividerView;
    public final EditText inputEdit;
    public final ImageView clearIcon;
    public final ImageView hideIcon;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final TextView helpText;
}
