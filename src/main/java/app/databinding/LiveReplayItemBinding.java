/*
 * Abstract binding for a product row with a check box, an image, six text views and a divider,
 * carrying an adapter, a position, an item listener and a view type as nullable variables. It
 * declares no setters for those variables; they are public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.adapter.commerce.LiveReplayAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class LiveReplayItemBinding extends ViewDataBinding {
    // UI components
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    public LiveReplayAdapter mAdapter;
    @Nullable
    public Integer mPosition;
    @Nullable
    public LiveReplayAdapter.LiveItem mItemListener;
    @Nullable
    public LiveReplayAdapter.ViewType mViewType;
    public static final int sVariableId = 0;


    /**
     * The six TextView arguments map in order to titleText, subtitleText, priceText,
     * originalPriceText, discountText and badgeText, and the check box, container, image and
     * divider take the remaining arguments by type, so reordering the text arguments changes which
     * text shows which value.
     */
    public LiveReplayItemBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatCheckBox appCompatCheckBox, ConstraintLayout constraintLayout, RoundedImageView roundedImageView, TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = appCompatCheckBox;
        this.container = constraintLayout;
        this.image = roundedImageView;
        this.titleText = textView;
        this.subtitleText = textView1;
        this.priceText = textView2;
        this.originalPriceText = textView3;
        this.discountText = textView4;
        this.badgeText = textView5;
        this.divider = view;
    }
}
