/*
 * Abstract binding exposing one RadioGroup; the flags argument goes to ViewDataBinding as its
 * local field count, and the group is stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final RadioGroup radioGroup;

    public static final int FLAG_GROUP = 0;

    public RadioGroupBinding(Object object, View view, int flags, RadioGroup radioGroup) {
        super(object, view, flags);
        this.radioGroup = radioGroup;
    }
}
