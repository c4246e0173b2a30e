/*
 * Abstract binding for a settings row with an icon, three texts, a container layout and a divider,
 * carrying a nullable setting item and handler as variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.support.viewmodel.SettingViewModel;

import com.talverex.simsale.data.model.SettingItem;

public abstract class SettingItemBinding8 extends ViewDataBinding {
    // UI components
    @NonNull
    public final TextView valueText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    public SettingItem mItem;
    @Nullable
    public SettingViewModel mHandler;
    public static final int sVariableId = 0;


    /**
     * Fields are filled from the View, ImageView, LinearLayout and three TextView arguments in
     * that order, and the TextViews become titleText, valueText and subtitleText; the root and
     * counts go unchanged to ViewDataBinding.
     */
    public SettingItemBinding8(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1, View view, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = view;
        this.iconView = imageView;
        this.itemLayout = linearLayout;
        this.titleText = textView;
        this.valueText = textView1;
        this.subtitleText = textView2;
    }
}
