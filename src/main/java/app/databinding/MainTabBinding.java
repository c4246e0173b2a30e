/*
 * Abstract binding for the main tab screen: an app bar with a TabLayout, a ViewPager2, a bottom
 * bar, a floating button and two included layouts exposed as their own bindings. It also holds the
 * activity result launcher, the MainTabFragment and the MainViewModel, which a generated subclass
 * receives through the three setters.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.MainViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.ui.fragment.home.MainTabFragment;

public abstract class MainTabBinding extends ViewDataBinding {

    /**
     * Mutable variables, null until assigned; the views below are final and fixed by the
     * constructor.
     */
    public ActivityResultLauncher<Intent> launcher;
    public MainTabFragment fragment;
    public MainViewModel viewModel;

    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton floatingButton;
    /**
     * Included layouts arrive as child bindings rather than views, so their views are reached
     * through uploadBinding and itemBinding.
     */
    public final ImageUploadBinding uploadBinding;
    public final LinearLayout bottomBar;
    public final TabLayout tabLayout;
    public final FragmentItemBinding itemBinding;
    public final ViewPager2 pager;

    public MainTabBinding(Object object, View view, int flags, AppBarLayout appBarLayout,
                             CoordinatorLayout coordinatorLayout, FloatingActionButton floatingButton,
                             ImageUploadBinding imageUploadBinding, LinearLayout bottomBar,
                             TabLayout tabLayout, FragmentItemBinding fragmentItemBinding, ViewPager2 pager) {
        super(object, view, flags);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.floatingButton = floatingButton;
        this.uploadBinding = imageUploadBinding;
        this.bottomBar = bottomBar;
        this.tabLayout = tabLayout;
        this.itemBinding = fragmentItemBinding;
        this.pager = pager;
    }

    public abstract void setLauncher(ActivityResultLauncher<Intent> launcher);
    public abstract void setFragment(MainTabFragment fragment);
    public abstract void setViewModel(MainViewModel viewModel);

}
