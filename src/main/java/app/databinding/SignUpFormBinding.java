/*
 * Abstract binding for a form with phone and email inputs, their error texts, a message text, a
 * result text and a FindIdViewModel field. Of the thirteen views passed in, seven are kept,
 * matched by position.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.FindIdViewModel;

public abstract class SignUpFormBinding extends ViewDataBinding {
    public final TextView title;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final TextView phoneError;
    public final TextView emailError;
    public final TextView messageView;
    public final TextView resultView;

    /**
     * phoneEdit and emailEdit become phoneInput and emailInput, and emailIdView becomes
     * resultView; rootLayout, both images, both labels and emailNext are dropped.
     */
    public SignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, ConstraintLayout rootLayout, EditText phoneEdit, EditText emailEdit
            , ImageView image2, ImageView image, TextView phoneLabel, TextView emailLabel
            , TextView phoneError, TextView emailNext, TextView emailError, TextView messageView
            , TextView emailIdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.phoneInput = phoneEdit;
        this.emailInput = emailEdit;
        this.phoneError = phoneError;
        this.emailError = emailError;
        this.messageView = messageView;
        this.resultView = emailIdView;
    }

    public final static int sViewIdFlag = 0;
    /**
     * No setter is declared, so mViewModel is assigned directly and no rebind follows the
     * assignment here.
     */
    public FindIdViewModel mViewModel;
}
