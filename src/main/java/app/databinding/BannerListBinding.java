/*
 * Abstract binding for a banner list screen: it exposes the close ImageButton and the RecyclerView
 * of banners, and leaves the fragment variable to a concrete subclass through setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.ui.fragment.home.BannerListFragment;

public abstract class BannerListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageButton closeButton;

    public final RecyclerView bannerList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Hands the binding component, root view and observable slot count to ViewDataBinding before
     * storing the two views.
     */
    public BannerListBinding(final Object o, final View view, final int n, final ImageButton closeButton,
            final RecyclerView bannerList) {
        super(o, view, n);
        this.closeButton = closeButton;
        this.bannerList = bannerList;
    }

    public abstract void setFragment(final BannerListFragment fragment);
}
