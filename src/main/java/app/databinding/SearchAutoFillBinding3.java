/*
 * Binds a search autofill layout to a SearchAutoFillViewModel and toggles the visibility of a
 * recent-search container from the keyword list in the model's recommend LiveData. setViewModel
 * stores the model and sets a dirty bit. executeBindings registers the LiveData under local field
 * 0, so later changes reach onFieldChange and rerun the same visibility check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.search.SearchAutoFillViewModel;
import com.talverex.simsale.data.model.search.SearchRecommend;

import java.util.List;

import app.ui.holder.PriceBindings;

public class SearchAutoFillBinding3 extends SearchAutoFillBinding2 {

    /**
     * Views found by id and their slots in the mapped array; slots 0 and 1, the root and the
     * recent container, are reached through binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSearchTop, 2);
        sViewsWithIds.put(R.id.ivBar, 3);
        sViewsWithIds.put(R.id.recyclerViewTop, 4);
        sViewsWithIds.put(R.id.ivFadeEdge, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.clAutoFillRecent, 7);
        sViewsWithIds.put(R.id.tvAutoFillRecentText, 8);
        sViewsWithIds.put(R.id.tvAutoFillRecentDate, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    
    /**
     * Dirty bits: 1 recommend LiveData, 2 view model, 4 full rebind; mask 7 in executeBindings
     * accepts any of them.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final ConstraintLayout recentContainer;
    
    public SearchAutoFillBinding3(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, sViewsWithIds));
    }
    
    private SearchAutoFillBinding3(androidx.databinding.DataBindingComponent component, View root, Object[] bindingComp) {
        // One observed local field, the recommend LiveData.
        super(component, root, 1, (ConstraintLayout) bindingComp[7], (ImageView) bindingComp[3], (ImageView) bindingComp[5],
                (RecyclerView) bindingComp[10], (RecyclerView) bindingComp[4], (TextView) bindingComp[9],
                (TextView) bindingComp[8], (TextView) bindingComp[2], (View) bindingComp[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindingComp[0];
        this.rootLayout.setTag(null);
        this.recentContainer = (ConstraintLayout) bindingComp[1];
        this.recentContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only id 151 is handled; other ids return false and change nothing.
        if (151 == variableId) {
            setViewModel((SearchAutoFillViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setViewModel(SearchAutoFillViewModel viewModel) {
        // Bit 2 makes the next pass drop the old model's LiveData observer and observe the new
        // one.
        this.autoFillViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z = false;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchAutoFillViewModel viewModel = this.autoFillViewModel;
        // Example: with no view model, v, data and the list are all null, so z stays false and
        // flips to true. With an empty list z becomes true and flips to false.
        if ((j & 7) != 0) {
            LiveData<SearchRecommend> v;
            if (viewModel != null) {
                v = viewModel.recommend;
            } else {
                v = null;
            }
            // Passing null unregisters whatever LiveData slot 0 held before.
            updateLiveDataRegistration(0, v);
            SearchRecommend data = v != null ? v.getValue() : null;
            List<String> arrayList = data != null ? data.getKeyword() : null;
            if (arrayList != null) {
                z = arrayList.isEmpty();
            }
            // Visible unless a non-null keyword list is empty.
            z = !z;
        }
        // Same mask as above, so visibility is set on every pass that had any dirty bit.
        if ((j & 7) != 0) {
            PriceBindings.setVisibleOrGone(this.recentContainer, z);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's bits count, since the layout has no included child binding.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes mask 7, so a full rebind recomputes visibility.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData<SearchRecommend> viewModel = (LiveData<SearchRecommend>) object;
                // Only fieldId 0 sets bit 1; returning true makes the base class schedule a
                // rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }

            default: {
                return false;
            }
        }
    }
}
