/*
 * Abstract binding with no views or variables of its own for the view_live_schedule_empty layout;
 * inflate creates it through DataBindingUtil, which returns the subclass registered for that
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyContentBinding extends ViewDataBinding {

    public static final int FLAG_EMPTY = 0;

    public EmptyContentBinding(Object object, View view, int flags) {
        super(object, view, flags);
    }

    public static EmptyContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_schedule_empty, root, attachToRoot);
    }
}
