/*
 * Abstract binding for a row with an icon, a title, an arrow, a badge and a divider, plus a
 * nullable Fragment variable set through the abstract setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class FragmentItemBinding extends ViewDataBinding {
    // UI components
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final AppCompatImageView badgeView;
    // variables
    @Nullable
    public Fragment mFragment;


    /**
     * Arguments are matched to fields by position, not by declaration order: the ImageView becomes
     * iconView, the two AppCompatImageViews become arrowView and then badgeView, followed by
     * titleText and divider.
     */
    public FragmentItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView1, AppCompatTextView appCompatTextView, View view) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = imageView;
        this.arrowView = appCompatImageView;
        this.badgeView = appCompatImageView1;
        this.titleText = appCompatTextView;
        this.divider = view;
    }

    public abstract void setFragment(@Nullable Fragment fragment);
}
