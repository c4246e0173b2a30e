/*
 * Abstract data-binding base for a login screen built around a tab layout and a ViewPager2, with
 * logo and close images and an included header. The constructor stores the views it is given. The
 * fragment, view model and source string are held in fields for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.data.livemodel.auth.LoginViewModel;
import com.talverex.simsale.ui.fragment.auth.login.SimpleLoginFragment;

public abstract class SimpleLoginBinding extends ViewDataBinding {

    /**
     * Binding of an included toolbar layout, so its views are reached through this object.
     */
    public final ToolbarHomeBinding headerBinding;
    public final View divider;
    public final FrameLayout frameLayout;
    public final ImageView logoImage;
    public final ImageView closeImage;
    public final LinearLayout linearLayout;
    public final ScrollView scrollView;
    public final TabLayout tabLayout;
    public final TextView titleText;

    public final ViewPager2 viewPager;

    public SimpleLoginFragment mFragment;

    public LoginViewModel mViewModel;

    public String mSourceText;

    public static final int sIncludeId = 0;

    public SimpleLoginBinding(Object bindingComponent, View root, int localFieldId, ConstraintLayout rootLayout,
                            ToolbarHomeBinding headerBinding, View divider, FrameLayout frameLayout,
                            ImageView logoImage, ImageView closeImage, LinearLayout linearLayout,
                            ScrollView scrollView, TabLayout tabLayout, TextView titleText,
                            TextView titleText2,
                            ViewPager2 viewPager) {
        // The third argument goes to ViewDataBinding as its number of observed local fields; the
        // stored views are kept exactly as passed.
        super(bindingComponent, root, localFieldId);
        this.headerBinding = headerBinding;
        this.divider = divider;
        this.frameLayout = frameLayout;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;

    }

}
