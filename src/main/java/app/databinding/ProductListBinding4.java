/*
 * Binds a product list screen that has a swipe refresh layout, an empty text and a product
 * recycler view. The ProductListViewModel set through setPresenter is observed as a whole, and
 * executeBindings observes its loadingState and isRefreshing LiveData. Any of these changes sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then applies loadingState to the
 * refresh spinner and isRefreshing to the empty text's visibility, touching only the view whose
 * inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.viewmodel.ProductListViewModel;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.home.HomeNewFragment;

public class ProductListBinding4 extends HomeNewBinding {
    /**
     * Only the recycler view is located by id. Index 0 is the root, 1 the refresh layout and 2 the
     * empty text.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 is loadingState, 2 isRefreshing, 4 the presenter and 32 a full rebind.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rvProduct, 3);
    }

    public ProductListBinding4(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private ProductListBinding4(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // There are three observed fields: loadingState (0), isRefreshing (1) and the presenter
        // (2).
        super(dataBindingComponent, view, 3, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        this.refreshLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids 41 and 64 are accepted, so the caller sees them as handled, but their values are not
        // kept and nothing is rebound.
        if (41 == i) {
            HomeNewFragment homeNewFragment = (HomeNewFragment) obj;
            return true;
        } else if (149 == i) {
            setPresenter((ProductListViewModel) obj);
            return true;
        } else if (64 != i) {
            return false;
        } else {
            Boolean bool = (Boolean) obj;
            return true;
        }
    }

    @Override
    public void setFragment(HomeNewFragment homeNewFragment) {
    }

    @Override
    public void setPresenter(ProductListViewModel productListViewModel) {
        // Observing the presenter as field 2 routes its changes to onChangeViewModel.
        updateRegistration(2, productListViewModel);
        this.presenter = productListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        LiveData liveData;
        LiveData liveData2;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductListViewModel productListViewModel = this.presenter;
        boolean z = false;
        boolean z2 = false;
        // 39 covers every input. Each LiveData is then read only when its own mask matches, so an
        // unchanged one is neither re-registered nor re-read.
        if ((j & 39) != 0) {
            // 37 is 32|4|1: a full rebind, a new presenter or a loadingState change. A null
            // presenter gives a null LiveData, which safeUnbox turns into false, so the spinner
            // stops.
            if ((j & 37) != 0) {
                if (productListViewModel != null) {
                    liveData = productListViewModel.loadingState;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                z2 = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
            // 38 is 32|4|2. Example: isRefreshing posts true, onFieldChange sets bit 2 and j is 2,
            // so only this branch runs; the empty text is updated while the spinner stays as it
            // was.
            if ((j & 38) != 0) {
                if (productListViewModel != null) {
                    liveData2 = productListViewModel.isRefreshing;
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                z = ViewDataBinding.safeUnbox(liveData2 != null ? (Boolean) liveData2.getValue() : null);
            }
        }
        if ((j & 38) != 0) {
            PriceBindings.setVisibleOrGone(this.emptyText, z);
        }
        if ((j & 37) != 0) {
            this.refreshLayout.setRefreshing(z2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone selects every branch of executeBindings.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only property id 0 counts as a change, and returning true triggers a rebind.
        if (i == 0) {
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelRefresh((androidx.lifecycle.MutableLiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModel((ProductListViewModel) obj, i2);
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelRefresh(androidx.lifecycle.MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModel(ProductListViewModel productListViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
