/*
 * Abstract data binding for one bottom tab item inflated from view_bottom_item. It exposes the
 * button, icon, label and indicator views of that layout. It also holds the BottomTab and
 * MainTabFragment variables, which a generated subclass receives through setTab and setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.data.model.BottomTab;
import com.talverex.simsale.ui.fragment.home.MainTabFragment;

public abstract class BottomTabBinding extends ViewDataBinding {

    public final MaterialButton tabButton;
    public final ImageView iconView;
    public final TextView labelView;
    public final View indicator;


    public BottomTab tab;
    public MainTabFragment fragment;

    public static final int FLAG_TAB = 0;

    /**
     * The flags argument goes to ViewDataBinding as its local field count, and the four views are
     * stored as given.
     */
    public BottomTabBinding(Object object, View view, int flags,
                               MaterialButton tabButton, ImageView iconView,
                               TextView labelView, View indicator) {
        super(object, view, flags);
        this.tabButton = tabButton;
        this.iconView = iconView;
        this.labelView = labelView;
        this.indicator = indicator;
    }

    public abstract void setTab(BottomTab tab);
    public abstract void setFragment(MainTabFragment fragment);

    /**
     * DataBindingUtil inflates the layout and returns the binding class registered for it, typed
     * here as BottomTabBinding.
     */
    public static BottomTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_bottom_item, root, attachToRoot);
    }
}
