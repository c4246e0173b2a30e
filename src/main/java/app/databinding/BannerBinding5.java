/*
 * Holds a banner image view and the banner content and fragment it is bound to. The concrete
 * binding implements the two setters that fill those fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.data.model.BannerContent;

public abstract class BannerBinding5 extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public BannerContent banner;
    public Fragment fragment;

    /**
     * The image view is fixed at construction, while the banner and the fragment change through
     * the setters.
     */
    public BannerBinding5(Object obj, View view, int i, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        imageView = appCompatImageView;
    }

    public abstract void setBanner(BannerContent bannerContent);

    public abstract void setFragment(Fragment fragment2);
}
