/*
 * Abstract binding base for a list screen with a header background, divider, rounded banner
 * button, RecyclerView and title view. It also carries public fragment and bannerContent fields,
 * and subclasses implement setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class FragmentListBinding extends ViewDataBinding {

    public static final int statusIndex;

    public final View bgView;

    public final View dividerView;

    public final RoundedImageView rivBtnBanner;

    public final RecyclerView rvAdapter;

    public final View tvDrawerTitle;

    public Fragment fragment;

    public BannerContent bannerContent;

    static {
        statusIndex = 0;
    }

    public FragmentListBinding(Object dataBindingComponent, View root, int imageIdx,
            View headerImage, View dividerView, RoundedImageView btnBannerImage,
            RecyclerView list, TextView btnCheckStatus, View footerTitle) {
        // headerImage becomes bgView, list becomes rvAdapter and footerTitle becomes
        // tvDrawerTitle; imageIdx is ViewDataBinding's observed-field count.
        super(dataBindingComponent, root, imageIdx);
        this.bgView = headerImage;
        this.dividerView = dividerView;
        this.rivBtnBanner = btnBannerImage;
        this.rvAdapter = list;
        this.tvDrawerTitle = footerTitle;
    }

    public abstract void setFragment(Fragment fragment);
}
