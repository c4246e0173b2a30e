/*
 * Binds a layout of four radio buttons in a RadioGroup and exposes the group, through which a
 * caller can read or change the checked button.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding2 extends ViewDataBinding {

    public final RadioGroup radioGroup;

    public RadioGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
    }
}
