/*
 * Abstract binding base for one settings row. It exposes the row's outer ConstraintLayout, value
 * container and title and value texts, and carries the SettingItem and SettingViewModel that a
 * subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.support.viewmodel.SettingViewModel;

import com.talverex.simsale.data.model.SettingItem;

public abstract class SettingItemBinding extends ViewDataBinding {

    public static final int statusIndex;

    public final ConstraintLayout clTotal;

    public final LinearLayout llValue;

    public final TextView tvSettingTitle;

    public final TextView tvSettingValue;

    public SettingItem item;

    public SettingViewModel viewModel;

    static {
        statusIndex = 0;
    }

    public SettingItemBinding(Object dataBindingComponent, View root, int imageIdx,
            ConstraintLayout settingTotalConstraint,
            ConstraintLayout settingGroupMarkerConstraint,
            LinearLayout settingValueLayout, TextView settingTitle,
            TextView settingValue) {
        // imageIdx is ViewDataBinding's observed-field count; the views sit in final fields, so
        // they stay fixed for this binding's lifetime.
        super(dataBindingComponent, root, imageIdx);
        this.clTotal = settingTotalConstraint;
        this.llValue = settingValueLayout;
        this.tvSettingTitle = settingTitle;
        this.tvSettingValue = settingValue;
    }
}
