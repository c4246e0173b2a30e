/*
 * Abstract data-binding class for a banner row: it keeps the row's ImageView and a BannerContent
 * variable that a concrete subclass receives through setBanner, while the constructor passes the
 * component, root and observable slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.BannerContent;

public abstract class BannerItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView image;
    public BannerContent mBanner;

    static {
        DEFAULT_VALUE = 0;
    }

    public BannerItemBinding2(final Object o, final View view, final int n, final ImageView image) {
        super(o, view, n);
        this.image = image;
    }

    public abstract void setBanner(final BannerContent banner);
}
