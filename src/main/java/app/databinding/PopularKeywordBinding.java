/*
 * Binds the popular-keyword header. A PopKeyword supplies the standard-time title, and a Keyword
 * and a PopularKeywordAdapter are passed to an included rank-item binding. The adapter's
 * checkedLiveData switches the header between collapsed and expanded. Setters OR dirty bits and
 * request a rebind; the observed LiveData and the include report changes through onFieldChange.
 * executeBindings applies changed values and then runs the include's pending work. A lifecycle
 * owner is needed for the LiveData to be observed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.Keyword;
import com.talverex.simsale.data.model.PopKeyword;
import com.talverex.simsale.ui.view.NestedScrollableHost;

import app.ui.adapter.PopularKeywordAdapter;
import app.ui.holder.PriceBindings;

public class PopularKeywordBinding extends KeywordTabsBinding  {

    /**
     * Declares the included layout view_popular_keyword_rank at slot 7 inside the root at slot 0
     * of the 9-slot array. The pager id is mapped to slot 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final View mboundView3;
    /**
     * Bits: 0x1 checkedLiveData changed, 0x2 include changed, 0x4 popKeyword, 0x8 keyword, 0x10
     * tabModel, 0x20 full rebind. Bits 0x40 to 0x200 record the checked outcome during a pass.
     */
    public long mDirtyFlags = -1L;
    public final KeywordItemBinding mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        String[] includeLayouts = new String[1];
        includeLayouts[0] = "view_popular_keyword_rank";
        int[] includeIds = new int[1];
        includeIds[0] = 7;
        int[] includeLayoutRes = new int[1];
        includeLayoutRes[0] = R.layout.view_popular_keyword_rank;
        sIncludes.setIncludes(0, includeLayouts, includeIds, includeLayoutRes);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpKeyword, 8);
    }

    public PopularKeywordBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private PopularKeywordBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles.
        super(component, root, 2, (KeywordItemBinding) bindings[7], (ImageView) bindings[2], (NestedScrollableHost) bindings[4], (Button) bindings[1], (TabLayout) bindings[5], (TextView) bindings[6], (ViewPager2) bindings[8]);
        this.mboundView1 = includedBinding;
        KeywordItemBinding keywordItemBinding = this.mboundView1;
        // Links the included binding to this one as its container; a null include is skipped.
        if (keywordItemBinding != null) {
            setContainedBinding(keywordItemBinding);
        }
        this.iconView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollHost.setTag(null);
        this.actionButton.setTag(null);
        this.tabLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included binding observes its own LiveData under the same
        // lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 108, 85 and 86 route to the typed setters. A wrong type throws ClassCastException,
        // and any other id returns false.
        if (108 == variableId) {
            setPopKeyword((PopKeyword) variable);
        } else if (85 == variableId) {
            setKeyword((Keyword) variable);
        } else if (86 == variableId) {
            setTabModel((PopularKeywordAdapter) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setKeyword(@Nullable Keyword keyword) {
        this.keyword = keyword;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }


    @Override
    public void setTabModel(@Nullable PopularKeywordAdapter tabModel) {
        this.tabModel = tabModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }


    @Override
    public void setPopKeyword(@Nullable PopKeyword popKeyword) {
        this.popKeyword = popKeyword;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(108);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final PopKeyword popKeyword = this.popKeyword;
        final Keyword keyword = this.keyword;
        final PopularKeywordAdapter tabModel = this.tabModel;
        String popKeywordStandardtime = null;
        LiveData<Boolean> tabModelCheckedLiveData = null;
        Drawable tabModelValueRankButtonAndroidR = null;
        boolean tabModelCheckedLiveDataValue = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxPopularKeywordAdapterCheckedLiveData = false;
        String tabModelValueRankButtonAndroidRStringTitleSearchPopular = null;
        // 0x24 is popKeyword or full rebind; a null popKeyword leaves the title null.
        if ((dirtyFlags & 0x24L) != 0) {
            if (popKeyword != null) {
                popKeywordStandardtime = popKeyword.getStandardtime();
            }
        }
        // 0x31 covers the LiveData itself, a new tabModel and full rebind. Registering slot 0
        // again moves observation to the current adapter's LiveData, or stops it when the adapter
        // is null. A null adapter or value counts as collapsed (false).
        if ((dirtyFlags & 0x31L) != 0) {


            if (tabModel != null) {
                tabModelCheckedLiveData = tabModel.checkedLiveData;
            }
            updateLiveDataRegistration(0, tabModelCheckedLiveData);
            tabModelCheckedLiveDataValue = ViewDataBinding.safeUnbox(tabModelCheckedLiveData != null ? tabModelCheckedLiveData.getValue() : null);
            if ((dirtyFlags & 0x31L) != 0) {
                if (tabModelCheckedLiveDataValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }


            // Collapsed shows the include and icon, with an empty button label and the open arrow.
            // Expanded shows mboundView3, the scroll host, the tabs and the title, and gives the
            // button the popular-search title with the close arrow.
            androidXDatabindingViewDataBindingSafeUnboxPopularKeywordAdapterCheckedLiveData = !tabModelCheckedLiveDataValue;
            tabModelValueRankButtonAndroidR = AppCompatResources.getDrawable(actionButton.getContext(), tabModelCheckedLiveDataValue ? R.drawable.ico_main_rank_arrow_close : R.drawable.ico_main_rank_arrow_open);
            tabModelValueRankButtonAndroidRStringTitleSearchPopular = tabModelCheckedLiveDataValue ? actionButton.getResources().getString(R.string.title_search_popular) : "";
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView1.setKeyword(keyword);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Marks the include selected only on a full rebind.
            this.mboundView1.setSelected(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView1.setViewModel(tabModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            PriceBindings.setVisibleOrGone(this.mboundView1.getRoot(), androidXDatabindingViewDataBindingSafeUnboxPopularKeywordAdapterCheckedLiveData);
            PriceBindings.setVisibleOrGone(this.iconView, androidXDatabindingViewDataBindingSafeUnboxPopularKeywordAdapterCheckedLiveData);
            PriceBindings.setVisibleOrGone(this.mboundView3, tabModelCheckedLiveDataValue);
            PriceBindings.setVisibleOrGone(this.scrollHost, tabModelCheckedLiveDataValue);
            TextViewBindingAdapter.setText(this.actionButton, tabModelValueRankButtonAndroidRStringTitleSearchPopular);
            TextViewBindingAdapter.setDrawableRight(this.actionButton, tabModelValueRankButtonAndroidR);
            PriceBindings.setVisibleOrGone(this.tabLayout, tabModelCheckedLiveDataValue);
            PriceBindings.setVisibleOrGone(this.titleView, tabModelCheckedLiveDataValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, popKeywordStandardtime);
        }
        // Runs after the setters above, so the include binds the keyword and view model it was
        // just given in this same pass.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included binding has unapplied changes.
        return this.mboundView1.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        // Invalidates the include too, so both bind fully on the next pass.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;

        // Dispatches by local field id: 0 is the adapter's checked LiveData and 1 the included
        // binding. Returning true tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                result = onChangeTabModelCheckedLiveData((MutableLiveData<Boolean>) object, fieldId);
                break;
            case 1 :
                result = onChangeMboundView1((KeywordItemBinding) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeTabModelCheckedLiveData(MutableLiveData<Boolean> checkedLiveData, int fieldId) {
        boolean result = false;
        // Only field id 0 marks bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            result = true;
        }
        return result;
    }

    private boolean onChangeMboundView1(KeywordItemBinding Mboundview1, int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Inflates view_header_popular_keyword through DataBindingUtil, which returns the binding for
     * its root. attachToRoot has its usual LayoutInflater meaning.
     */
    public static PopularKeywordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_popular_keyword, root, attachToRoot);
    }
}
