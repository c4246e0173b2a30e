/*
 * Abstract data-binding base for a linear layout with content and button text views; statusIndex
 * is fixed at 0 and imageIdx is ViewDataBinding's observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {

    public static final int statusIndex;

    static {
        statusIndex = 0;
    }

    public LinearTextBinding(Object dataBindingComponent, View root, int imageIdx,
            LinearLayout mainLayout, TextView tvContent, TextView tvButton) {
        super(dataBindingComponent, root, imageIdx);
    }
}
