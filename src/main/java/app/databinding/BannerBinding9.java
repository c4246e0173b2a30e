/*
 * Holds the views of a banner layout (a ConstraintLayout root, a rounded image and an overlay
 * view) and the fragment and banner content the layout binds, on top of ViewDataBinding.
 * Subclasses implement setFragment; the three views are fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class BannerBinding9 extends ViewDataBinding {

    /**
     * Always 0, assigned once in the static block below rather than at the declaration.
     */
    public static final int ZERO;

    public Fragment fragment;
    public BannerContent banner;

    public final ConstraintLayout root;
    public final RoundedImageView image;

    public final View overlay;

    static {
        ZERO = 0;
    }

    public BannerBinding9(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, RoundedImageView image, View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = image;
        this.overlay = overlay;
    }
    public abstract void setFragment(@Nullable Fragment fragment);
}
