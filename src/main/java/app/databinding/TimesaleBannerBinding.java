/*
 * Abstract binding for a banner with an image and an included placeholder sub-binding, carrying a
 * nullable banner variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.TimesaleBanner;

public abstract class TimesaleBannerBinding extends ViewDataBinding {
    // UI components
    @NonNull
    public final PlaceholderBinding bannerInclude;
    // variables
    @Nullable
    public TimesaleBanner mBanner;
    public static final int sVariableId = 0;

    @NonNull
    public final ImageView bannerImage;

    /**
     * The ImageView becomes bannerImage and the included binding becomes bannerInclude; the root
     * and counts go unchanged to ViewDataBinding.
     */
    public TimesaleBannerBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView, PlaceholderBinding bannerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = imageView;
        this.bannerInclude = bannerBinding;
    }
}
