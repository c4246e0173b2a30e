/*
 * Binds the home time-sale screen, where a toolbar include, two icon buttons, a swipe-refresh
 * layout and a badge text are driven by a fragment, a MainViewModel and a ProductListViewModel.
 * Setters and observed LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and touches just the views whose masks match.
 * invalidateAll sets the 0x80 bit, which every mask includes, and the constructor calls it so the
 * one-time toolbar title and click listeners get installed. Icon clicks return through onClick
 * with their callback id and are passed on to the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.generated.callback.ClickListener;
import app.viewmodel.MainViewModel;
import app.data.viewmodel.ProductListViewModel;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.BadgeCount;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.fragment.home.HomeTimesaleFragment;
import app.utils.ViewUtils;

public class HomeTimesaleBinding extends HomeTimesaleBinding2 implements ClickListener.ClickHandler {

    /**
     * Include table for 7 binding slots: the root (slot 0) contains view_toolbar_home, which is
     * bound into slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have an id but no binding expression; rvProduct is mapped to slot 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout cartCount;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Pending-update bits: 1 loading LiveData, 2 toolbar-visibility LiveData, 4 badge LiveData, 8
     * included toolbar, 0x10 timesale model, 0x20 category model, 0x40 fragment, 0x80 full rebind.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{5}, new int[]{R.layout.view_toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvProduct, 6);
    }

    public HomeTimesaleBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns the 7 slots in the order fixed by
        // sIncludes and sViewsWithIds; the private constructor then casts them by slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private HomeTimesaleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order is 0 root, 1 right icon, 2 left icon, 3 text, 4 refresh layout, 5 included
        // toolbar, 6 product list; the 6 passed to super is the number of observable local fields,
        // matching onFieldChange ids 0 to 5.
        super(dataBindingComponent, view, 6, ((ToolbarHomeBinding)bindings[5]), ((AppCompatImageView)bindings[2]), ((AppCompatImageView)bindings[1]), ((RecyclerView)bindings[6]), ((SwipeRefreshLayout)bindings[4]), ((TextView)bindings[3]));
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the 0x80
        // bit.
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.includedBinding);
        // Clears the binding tags that mapBindings used to locate these views.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.cartCount = (ConstraintLayout)bindings[0];
        this.cartCount.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        this.setRootTag(view);
        // Callback ids 1 and 2 are what onClick receives; executeBindings wires id 2 to the left
        // icon and id 1 to the right icon.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override  // app.generated.callback.ClickListener.ClickHandler
    public final void onClick(int sourceId, View view) {
        // Id 1 (right icon) goes to the action handler and id 2 (left icon) to the cart handler;
        // timesaleFragment is read at click time, so whatever value is current then is passed,
        // possibly null.
        switch(sourceId) {
            case 1: {
                DataBinding.onActionClick(this.timesaleFragment);
                return;
            }
            case 2: {
                DataBinding.onCartClick(this.timesaleFragment);
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean refreshing;
        boolean cartCountVisible;
        String cartCountText;
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving while
        // views are updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeTimesaleFragment homeTimesaleFragment = this.timesaleFragment;
        MainViewModel mainViewModel = this.timesaleModel;
        ProductListViewModel productListViewModel = this.categoryModel;
        // 0xC0 means a fragment change or a full rebind; 0x94 means a full rebind, a timesale
        // model change or a badge LiveData change.
        long fragmentFlags = dirtyFlags & 0xC0L;
        long badgeFlags = dirtyFlags & 0x94L;
        boolean toolbarVisible = false;
        // Example: a badge LiveData change sets bit 4; 4 & 0x94 is non-zero but 4 & 0xA3 and 4 &
        // 0xC0 are zero, so only the badge text and visibility are recomputed and written.
        if(badgeFlags == 0L) {
            cartCountText = null;
            cartCountVisible = false;
        }
        else {
            LiveData badgeLiveData;
            if(mainViewModel == null) {
                badgeLiveData = null;
            }
            else {
                badgeLiveData = mainViewModel.badgeCount;
            }
            // Points local field 2 at the current LiveData, or clears it for null, so later badge
            // changes reach onFieldChange case 2.
            this.updateLiveDataRegistration(2, badgeLiveData);
            BadgeCount badgeCount = badgeLiveData == null ? null : ((BadgeCount)badgeLiveData.getValue());
            // safeUnbox turns a missing model, value or count into 0, which hides the badge
            // because visibility needs a count above zero.
            int cartCnt = ViewDataBinding.safeUnbox((badgeCount == null ? null : badgeCount.getCartCnt()));
            cartCountText = DataBinding.formatBadgeCount(cartCnt);
            cartCountVisible = cartCnt > 0;
        }
        // 0xA3 covers every input of the two category-model values; the inner masks 0xA1 and 0xA2
        // split it so a loading change doesn't re-read toolbar visibility and vice versa, while a
        // new category model (0x20) matches both.
        if((dirtyFlags & 0xA3L) == 0L) {
            refreshing = false;
        }
        else {
            if((dirtyFlags & 0xA1L) == 0L) {
                refreshing = false;
            }
            else {
                LiveData loadingLiveData;
                if(productListViewModel == null) {
                    loadingLiveData = null;
                }
                else {
                    loadingLiveData = productListViewModel.isLoading;
                }
                // Local field 0: later loading changes set bit 1 and reach only the refresh
                // spinner.
                this.updateLiveDataRegistration(0, loadingLiveData);
                refreshing = ViewDataBinding.safeUnbox((loadingLiveData == null ? null : ((Boolean)loadingLiveData.getValue())));
            }
            if((dirtyFlags & 0xA2L) != 0L) {
                LiveData toolbarLiveData;
                if(productListViewModel == null) {
                    toolbarLiveData = null;
                }
                else {
                    toolbarLiveData = productListViewModel.toolbarVisible;
                }
                // Local field 1: later visibility changes set bit 2 and reach only the include's
                // visibility.
                this.updateLiveDataRegistration(1, toolbarLiveData);
                toolbarVisible = ViewDataBinding.safeUnbox((toolbarLiveData == null ? null : ((Boolean)toolbarLiveData.getValue())));
            }
        }
        if(fragmentFlags != 0L) {
            this.includedBinding.setFragment(homeTimesaleFragment);
        }
        // Runs only after invalidateAll, so the include's fixed back, menu and title state and
        // both icon listeners are set once and not on every data change.
        if((dirtyFlags & 0x80L) != 0L) {
            this.includedBinding.setBack(false);
            this.includedBinding.setMenu(true);
            this.includedBinding.setTitle("\uD0C0\uC784\uC138\uC77C");
            ViewUtils.setThrottledClickListener(this.leftIcon, this.mCallback2);
            ViewUtils.setThrottledClickListener(this.rightIcon, this.mCallback1);
        }
        if((dirtyFlags & 0xA2L) != 0L) {
            // Shows or hides the whole included toolbar root from toolbarVisible; a null model,
            // LiveData or value counts as false.
            PriceBindings.setVisibleOrGone(this.includedBinding.getRoot(), toolbarVisible);
        }
        if((dirtyFlags & 0xA1L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        if(badgeFlags != 0L) {
            // The badge count text and its visibility are written to emptyText.
            TextViewBindingAdapter.setText(this.emptyText, cartCountText);
            PriceBindings.setVisibleOrGone(this.emptyText, cartCountVisible);
        }
        // Lets the included toolbar apply its own pending bindings, including the fragment and the
        // fixed values set above.
        executeBindingsOn(this.includedBinding);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the include still has work.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.includedBinding.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing into them; 0x80 is in every mask, so the next
            // executeBindings recomputes all values.
            this.mDirtyFlags = 0x80L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; only
        // fieldId 0 marks a bit and returns true to request a rebind, and any other field id is
        // ignored.
        switch(localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ToolbarHomeBinding toolbarHomeBinding = (ToolbarHomeBinding)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                MainViewModel mainViewModel = (MainViewModel)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ProductListViewModel productListViewModel = (ProductListViewModel)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its LiveData-backed values follow this screen's
        // lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object object) {
        // Each id equals the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false.
        switch(variableId) {
            case 41: {
                this.setTimesaleFragment(((HomeTimesaleFragment)object));
                break;
            }
            case 45: {
                this.setTimesaleModel(((MainViewModel)object));
                break;
            }
            case 0x95: {
                this.setCategoryModel(((ProductListViewModel)object));
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override  // app.databinding.HomeTimesaleBinding2
    public void setCategoryModel(ProductListViewModel productListViewModel) {
        // Registers the model as observable local field 5 before storing it, so its own change
        // notifications set bit 0x20.
        this.updateRegistration(5, productListViewModel);
        this.categoryModel = productListViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(0x95);
        this.requestRebind();
    }

    @Override  // app.databinding.HomeTimesaleBinding2
    public void setTimesaleFragment(HomeTimesaleFragment homeTimesaleFragment) {
        // Not registered as observable; only a new assignment through this setter marks bit 0x40.
        this.timesaleFragment = homeTimesaleFragment;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    @Override  // app.databinding.HomeTimesaleBinding2
    public void setTimesaleModel(MainViewModel mainViewModel) {
        this.updateRegistration(4, mainViewModel);
        this.timesaleModel = mainViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(45);
        this.requestRebind();
    }
}
