/*
 * Base binding for a review list screen: an included toolbar, a TabLayout over a ViewPager2, count
 * and empty-state texts and three dividers. Its variables are a keyword, a ReviewFilter from
 * ReviewListFragment and a Fragment, each with an abstract setter, plus setViewModel() for a
 * ReviewListViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talverex.simsale.data.livemodel.review.ReviewListViewModel;
import com.talverex.simsale.ui.fragment.review.list.ReviewListFragment;

public abstract class ReviewListBinding3 extends ViewDataBinding {
  public final ToolbarHomeBinding toolbar;

  public final TabLayout tabLayout;

  public final MaterialTextView countText;

  public final MaterialTextView emptyText;

  public final View divider;

  public final View headerDivider;

  public final View footerDivider;

  public final ViewPager2 pager;

  public String keyword;

  public ReviewListFragment.ReviewFilter filter;

  public Fragment fragment;

  /**
   * The MaterialTextView and View arguments come in runs of two and three, so their order decides
   * which view each field gets.
   */
  public ReviewListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarHomeBinding toolbar, TabLayout tabLayout, MaterialTextView countText,
      MaterialTextView emptyText, View divider, View headerDivider, View footerDivider,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.countText = countText;
    this.emptyText = emptyText;
    this.divider = divider;
    this.headerDivider = headerDivider;
    this.footerDivider = footerDivider;
    this.pager = pager;
  }

  public abstract void setKeyword(String keyword);

  public abstract void setFilter(ReviewListFragment.ReviewFilter filter);

  public abstract void setFragment(Fragment fragment);

  /**
   * This class declares no field for the ReviewListViewModel, so holding the value is left to the
   * subclass.
   */
  public abstract void setViewModel(ReviewListViewModel viewModel);
}
