/*
 * Holds the views of a keyword section: an included KeywordItemBinding, an icon, a nested scroll
 * host, an action button, and a TabLayout above a ViewPager2. Three nullable values sit in public
 * fields: a Keyword, a PopularKeywordAdapter and a PopKeyword. The abstract setter for each one is
 * left to a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.data.model.Keyword;
import com.talverex.simsale.data.model.PopKeyword;
import com.talverex.simsale.ui.view.NestedScrollableHost;
import app.ui.adapter.PopularKeywordAdapter;

public abstract class KeywordTabsBinding extends ViewDataBinding  {

    public static final int NO_ID_INDEX = 0;

    @Nullable
    public Keyword keyword;

    @Nullable
    public PopularKeywordAdapter tabModel;

    @Nullable
    public PopKeyword popKeyword;

    /**
     * The included layout comes as its own binding object, so its views are reached through
     * includedBinding rather than through fields here.
     */
    @NonNull
    public final KeywordItemBinding includedBinding;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final NestedScrollableHost scrollHost;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views are assigned by position. KeywordItemBinding fills includedBinding, icon fills
     * iconView, action fills actionButton, title fills titleView and pageView fills viewPager.
     */
    public KeywordTabsBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 KeywordItemBinding KeywordItemBinding,
                                 ImageView icon,
                                 NestedScrollableHost scrollHost,
                                 Button action,
                                 TabLayout tabLayout,
                                 TextView title,
                                 ViewPager2 pageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = KeywordItemBinding;
        this.iconView = icon;
        this.scrollHost = scrollHost;
        this.actionButton = action;
        this.tabLayout = tabLayout;
        this.titleView = title;
        this.viewPager = pageView;
    }

    /**
     * Each setter accepts null.
     */
    public abstract void setKeyword(@Nullable Keyword keyword);

    public abstract void setTabModel(@Nullable PopularKeywordAdapter tabModel);

    public abstract void setPopKeyword(@Nullable PopKeyword popKeyword);
}
