/*
 * Abstract data binding base for the product detail screen: an app bar with toolbar and two tab
 * layouts, two view pagers, a floating button, two icons and six included layouts held through
 * their bindings. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores the views it keeps. Five abstract setters take the fragment, option
 * adapter, main and product view models and an activity result launcher. Plain getters at the end
 * expose the same views under the layout's id names, and read the m-prefixed variable fields
 * directly.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.ui.adapter.commerce.OptionAdapter;
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;
import com.talverex.simsale.ui.view.NestedScrollableHost;

import app.viewmodel.MainViewModel;
import app.data.viewmodel.ProductViewModel;

public abstract class ProductDetailFragmentBinding extends ViewDataBinding {
    /**
     * Always 0; the static block assignment keeps it out of compile-time constant folding.
     */
    public static final int DEFAULT_FLAG;
    /**
     * The m-prefixed variable fields are public and mutable; the getters at the end return them
     * without any work.
     */
    public ProductDetailFragment mFragment;
    public OptionAdapter mAdapter;
    public ProductViewModel mViewModel;
    public MainViewModel mData;
    /**
     * Stored here and returned by getLauncher; this class has no other use of it.
     */
    public ActivityResultLauncher<Intent> mLauncher;
    public final AppBarLayout appBarLayout;
    public final FloatingActionButton fab;
    /**
     * Included layouts are held as their own bindings, so their inner views are reached through
     * these fields.
     */
    public final OptionsBinding optionsBinding;
    public final ProductDetailBinding6 optionsButtonBinding;
    public final ProductDetailBinding3 bottomBinding;
    public final ProductDetailBinding2 headerBinding;
    public final ImageView backIcon;
    public final ImageView shareIcon;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final TabLayout bottomTabLayout;
    public final View dividerView;
    public final ProductDetailFragmentBinding2 infoBinding;
    public final ProductDetailFragmentBinding3 actionBinding;
    public final ViewPager2 imagePager;
    public final ViewPager2 detailPager;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Arguments must follow the declared order. Two TabLayouts, two ViewPager2s and two ImageViews
     * share types, so a swapped pair would compile and bind the wrong view.
     */
    public ProductDetailFragmentBinding(final Object bindingComponent,
                                        final View root,
                                        final int localFieldCount,
                                        final AppBarLayout appBarLayout,
                                        final CollapsingToolbarLayout toolbarLayout,
                                        final FloatingActionButton fab,
                                        final OptionsBinding optionsRoot,
                                        final ProductDetailBinding6 detailRoot,
                                        final ProductDetailBinding3 bottomRoot,
                                        final ProductDetailBinding2 headerRoot,
                                        final ImageView backIcon,
                                        final ImageView shareIcon,
                                        final NestedScrollableHost nestedScrollableHost,
                                        final Toolbar toolbar,
                                        final TabLayout tabLayout,
                                        final TabLayout bottomTabLayout,
                                        final View dividerView,
                                        final ProductDetailFragmentBinding2 infoRoot,
                                        final ProductDetailFragmentBinding3 actionRoot,
                                        final ViewPager2 imagePager,
                                        final ViewPager2 detailPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.fab = fab;
        // The include arguments are renamed as stored: optionsRoot becomes optionsBinding,
        // detailRoot optionsButtonBinding, bottomRoot bottomBinding and headerRoot headerBinding,
        // and the id-named getters below depend on these pairings.
        this.optionsBinding = optionsRoot;
        this.optionsButtonBinding = detailRoot;
        this.bottomBinding = bottomRoot;
        this.headerBinding = headerRoot;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.bottomTabLayout = bottomTabLayout;
        this.dividerView = dividerView;
        this.infoBinding = infoRoot;
        this.actionBinding = actionRoot;
        this.imagePager = imagePager;
        this.detailPager = detailPager;
    }

    public abstract void setAdapter(final OptionAdapter adapter);

    public abstract void setFragment(final ProductDetailFragment fragment);

    public abstract void setData(final MainViewModel data);

    public abstract void setLauncher(final ActivityResultLauncher<Intent> launcher);

    public abstract void setViewModel(final ProductViewModel viewModel);

    // The names the product detail fragment reads its views and includes by (the layout's ids).
    public AppBarLayout getAppBar() { return appBarLayout; }
    public FloatingActionButton getFabTop() { return fab; }
    /**
     * getInOptions returns the ProductDetailBinding6 include and getInButtons the OptionsBinding
     * one, so each id name maps by field type, not by the similar-sounding field name.
     */
    public ProductDetailBinding6 getInOptions() { return optionsButtonBinding; }
    public OptionsBinding getInButtons() { return optionsBinding; }
    /**
     * The player name maps to bottomBinding and the summary name to headerBinding.
     */
    public ProductDetailBinding3 getInPlayer() { return bottomBinding; }
    public ProductDetailBinding2 getInSummary() { return headerBinding; }
    public ImageView getIvInteraction() { return backIcon; }
    public Toolbar getTbProduct() { return toolbar; }
    public TabLayout getTlPage() { return tabLayout; }
    public TabLayout getTlProductDetail() { return bottomTabLayout; }
    /**
     * The collapse name maps to infoBinding, a ProductDetailFragmentBinding2, and the expand name
     * to actionBinding, a ProductDetailFragmentBinding3.
     */
    public ProductDetailFragmentBinding2 getViewToolbarProductDetailCollapse() { return infoBinding; }
    public ProductDetailFragmentBinding3 getViewToolbarProductDetailExpand() { return actionBinding; }
    public ViewPager2 getVpImage() { return imagePager; }
    public ViewPager2 getVpProductDetail() { return detailPager; }
    /**
     * Reads mData, the same field getData returns, so both names always see one value.
     */
    public MainViewModel getHomeViewModel() { return mData; }
    /**
     * Goes through the abstract setData instead of writing mData, so the subclass's setter logic
     * runs whichever name a caller uses.
     */
    public void setHomeViewModel(final MainViewModel homeViewModel) { setData(homeViewModel); }
    // The getters beside the setters, so that Kotlin's property syntax calls the setters.
    public ProductDetailFragment getFragment() { return mFragment; }
    /**
     * Each returns its field as is; the value is null until that field has been assigned.
     */
    public OptionAdapter getAdapter() { return mAdapter; }
    public ProductViewModel getViewModel() { return mViewModel; }
    public MainViewModel getData() { return mData; }
    public ActivityResultLauncher<Intent> getLauncher() { return mLauncher; }
}
