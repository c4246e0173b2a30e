/*
 * Abstract binding that stores no views or variables and only forwards its constructor arguments
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    public EmptyStateBinding(Object component, View rootView, int localFieldId) {
        super(component, rootView, localFieldId);
    }

}
