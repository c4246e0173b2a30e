/*
 * Abstract binding with no views or variables; it only passes its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {


    public PlaceholderBinding(Object object, View view, int flags) {
        super(object, view, flags);
    }

}
