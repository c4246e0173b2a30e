/*
 * Declares the tab strip, divider and ViewPager2 of a search tab layout with adapter and fragment
 * fields, leaving the adapter setter abstract. The pager can be reached under two field names that
 * hold the same instance.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.search.SearchTabFragment.SearchTabAdapter;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final View divider;
    public final ViewPager2 viewPager;
    public SearchTabAdapter adapter;
    /** The pager under the name the search tab fragment uses. */
    public final ViewPager2 vpSearch;
    public app.search.SearchTabFragment fragment;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llQuestionSearch, TabLayout tabLayout, View divider, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
        // Same object as viewPager, so setting an adapter or page through either name affects the
        // one pager.
        this.vpSearch = viewPager;
    }

    public abstract void setAdapter(SearchTabAdapter adapter);
}
