/*
 * Abstract data-binding base for a layout built around one rounded image view; subclasses get the
 * banner content and host fragment through the public bannerContent and fragment fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class BannerImageBinding extends ViewDataBinding {

    public static final int statusIndex;

    public final RoundedImageView riv;

    public BannerContent bannerContent;

    public Fragment fragment;

    static {
        statusIndex = 0;
    }

    public BannerImageBinding(Object dataBindingComponent, View root, int imageIdx,
            RoundedImageView rivImg) {
        // imageIdx goes to ViewDataBinding as its count of observed local fields.
        super(dataBindingComponent, root, imageIdx);
        this.riv = rivImg;
    }
}
