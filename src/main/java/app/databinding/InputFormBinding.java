/*
 * Abstract data-binding base for a form screen with email, password, confirmation and name inputs,
 * an agreement checkbox, labels and an included header layout. The constructor stores the views it
 * is given, while the view model, fragment and three strings are held in fields. A concrete
 * subclass implements the three text setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.support.viewmodel.CounselViewModel;

public abstract class InputFormBinding extends ViewDataBinding {

    public final CheckBox agreeCheckBox;
    public final ConstraintLayout rootLayout;
    /**
     * Binding of an included toolbar layout, so that layout's own views are reached through this
     * object.
     */
    public final ToolbarHomeBinding headerBinding;
    public final View divider;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final EditText confirmInput;
    public final EditText nameInput;
    public final ScrollView scrollView;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;

    public CounselViewModel viewModel;

    public Fragment fragment;

    /**
     * String values for the screen, separate from the views; the abstract setters below are where
     * a subclass records and binds them.
     */
    public String titleText;

    public String subtitleText;

    public String hintText;

    public static final int sIncludeId = 0;
    public InputFormBinding(Object bindingComponent, View root, int localFieldCount,
                        CheckBox agreeCheckBox,
                        ConstraintLayout rootLayout, ToolbarHomeBinding headerBinding,
                        View divider, EditText emailInput, EditText passwordInput,
                        EditText confirmInput, EditText nameInput, ImageView navigationMenu,
                        ScrollView scrollView, TextView label1, TextView label2, TextView label3,
                        TextView label4, TextView titleText, TextView label5) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.divider = divider;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.nameInput = nameInput;
        this.scrollView = scrollView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;

    }

    public abstract void setTitleText(String title);

    public abstract void setSubtitleText(String subtitle);

    public abstract void setHintText(String hintText);
}
