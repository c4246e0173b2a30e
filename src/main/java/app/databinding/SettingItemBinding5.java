/*
 * Holds a settings row's views (its ConstraintLayout root, a title text and a divider) and one
 * @Bindable SettingItem that a concrete subclass binds into them. The constructor passes the root
 * and field count to ViewDataBinding, then stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.SettingItem;

public abstract class SettingItemBinding5 extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final View divider;

    @Bindable
    public SettingItem mItem;

    public SettingItemBinding5(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, TextView titleText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
    }
}
