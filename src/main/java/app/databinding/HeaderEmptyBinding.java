/*
 * Abstract binding with no fields for the view_header_empty layout, created through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

public abstract class HeaderEmptyBinding extends ViewDataBinding {


    public HeaderEmptyBinding(Object object, View view, int flags) {
        super(object, view, flags);
    }

    public static HeaderEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Calls ViewDataBinding.inflateInternal with a null binding component and casts the
        // result, so the layout has to map to a subclass of this type or the cast throws.
        return (HeaderEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_header_empty, root, attachToRoot, null);
    }
}
