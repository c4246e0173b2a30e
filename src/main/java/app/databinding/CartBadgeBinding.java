/*
 * Binds a web-view screen with an included home toolbar, a cart icon and a cart count badge.
 * Setters store the fragment, url, loading flag or MainViewModel, set a dirty bit and request a
 * rebind, and onFieldChange sets bits for observed changes. executeBindings then reads the stored
 * values once, updates the toolbar, badge text and badge visibility, and finishes by running the
 * toolbar's own bindings. Cart icon clicks come back through onClick.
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.viewmodel.MainViewModel;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.BadgeCount;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.util.CustomWebView;

import app.utils.ViewUtils;

public class CartBadgeBinding extends WebViewBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout clRoot;

    /**
     * Click listener that calls back into onClick with source id 1; executeBindings attaches it to
     * the cart icon on full invalidation.
     */
    public final View.OnClickListener mCallback1;

    // Bit flags of the bindings that still need to be executed.
    public long mDirtyFlags;
    public final AppCompatImageView btnCart;
    public final TextView tvCartCount;
    public String mUrl;

    static {
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{3},
                new int[]{R.layout.view_toolbar_home});
        sViewsWithIds = new SparseIntArray();
        // Slots: root 0, cart icon 1, count text 2, included toolbar 3 (from sIncludes), divider 4
        // and web view 5; only 4 and 5 are looked up by id here.
        sViewsWithIds.put(R.id.vDivider, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }

    public CartBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CartBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local fields: 0 is the badgeCount LiveData, 1 the MainViewModel and 2 the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (ToolbarHomeBinding) bindings[3],
                (AppCompatImageView) bindings[1], (TextView) bindings[2], (View) bindings[4],
                (CustomWebView) bindings[5]);
        this.btnCart = icon;
        this.tvCartCount = label;
        // Every bit stays set until invalidateAll at the end replaces the flags with 0x40.
        this.mDirtyFlags = -1;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed here.
        setContainedBinding(this.includedHeader);
        this.btnCart.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvCartCount.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int imageIdx, Object var) {
        // Variable ids: 41 fragment, 139 url, 73 loading, 45 view model. A value of the wrong type
        // throws ClassCastException, and an unknown id returns false.
        boolean variableSet = true;
        if (41 == imageIdx) {
            setFragment((Fragment) var);
        } else if (139 == imageIdx) {
            setUrl((String) var);
        } else if (73 == imageIdx) {
            setLoading((Boolean) var);
        } else if (45 == imageIdx) {
            setViewModel((MainViewModel) var);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        // Observing the view model as field 1 routes its changes to onFieldChange, which sets bit
        // 0x2.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = url;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceImageIdx, View var) {
        // The source id and view are ignored; the fragment last passed to setFragment is what
        // goCart receives.
        DataBinding.goCart(this.mFragment);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Fragment fragment = this.mFragment;
        String url = this.mUrl;
        Boolean loading = this.mLoading;
        MainViewModel viewModel = this.mViewModel;
        // Loading is re-read when it, the view model, the badge count or everything changed; a
        // null loading unboxes to false.
        long j = dirtyFlags & 0x63L;
        boolean cartFragment = false;
        boolean loadingUnBox;
        if (j != 0) {
            loadingUnBox = ViewDataBinding.safeUnbox(loading);
            if (j != 0) {
                if (loadingUnBox) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            loadingUnBox = false;
        }
        long j2 = dirtyFlags & 0x43L;
        Integer viewModelBadgeCountCartCnt = null;
        MutableLiveData<BadgeCount> viewModelBadgeCount = null;
        BadgeCount payLoad;
        String tvCartCountJavaLangStringDataBindin;
        if (j2 != 0) {
            if (viewModel != null) {
                viewModelBadgeCount = viewModel.badgeCount;
            } else {
                viewModelBadgeCount = null;
            }
            // Observing the current badgeCount LiveData as field 0 makes its later value changes
            // reach onFieldChange; with a null view model the argument is null and the earlier
            // observation is dropped.
            updateLiveDataRegistration(0, viewModelBadgeCount);
            if (viewModelBadgeCount != null) {
                payLoad = viewModelBadgeCount.getValue();
            } else {
                payLoad = null;
            }
            if (payLoad != null) {
                viewModelBadgeCountCartCnt = payLoad.getCartCnt();
            }
            // A null payload or count unboxes to 0 before conversion, so the badge text is built
            // from 0.
            tvCartCountJavaLangStringDataBindin =
                    DataBinding.intToString(ViewDataBinding.safeUnbox(viewModelBadgeCountCartCnt));
        } else {
            viewModelBadgeCountCartCnt = null;
            payLoad = null;
            tvCartCountJavaLangStringDataBindin = null;
        }
        boolean tvCartCountAndroidViewViewGONE;
        // Bit 0x100 means loading is true, and only then is the count compared with zero: loading
        // true with cartCnt 3 gives true, while cartCnt 0 or null gives false.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData badgeCountData;
            if (viewModel != null) {
                badgeCountData = viewModel.badgeCount;
            } else {
                badgeCountData = viewModelBadgeCount;
            }
            updateLiveDataRegistration(0, badgeCountData);
            if (badgeCountData != null) {
                payLoad = (BadgeCount) badgeCountData.getValue();
            }
            if (ViewDataBinding.safeUnbox(
                    payLoad != null ? payLoad.getCartCnt() : viewModelBadgeCountCartCnt) > 0) {
                tvCartCountAndroidViewViewGONE = true;
            } else {
                tvCartCountAndroidViewViewGONE = false;
            }
        } else {
            tvCartCountAndroidViewViewGONE = false;
        }
        long j3 = dirtyFlags & 0x63L;
        // The flag handed to setVisibleOrGone is true only when loading is true and the count is
        // above zero; with loading false it stays false whatever the count.
        if (j3 != 0 && loadingUnBox) {
            cartFragment = tvCartCountAndroidViewViewGONE;
        }
        // The fragment (0x8) and url (0x10) reach the toolbar when they change or on full
        // invalidation (0x40); the url is used as the toolbar title.
        if ((dirtyFlags & 0x48L) != 0) {
            this.includedHeader.setFragment(fragment);
        }
        // Runs on full invalidation only: the toolbar menu is switched on and the cart icon gets
        // the throttled click listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.includedHeader.setMenu(Boolean.valueOf(true));
            ViewUtils.setThrottledClickListener(this.btnCart, this.mCallback1);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.includedHeader.setTitle(url);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.tvCartCount, tvCartCountJavaLangStringDataBindin);
        }
        if (j3 != 0) {
            PriceBindings.setVisibleOrGone(this.tvCartCount, cartFragment);
        }
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed: single bits are replaced by 0x40, which every mask
            // in executeBindings includes.
            this.mDirtyFlags = 0x40L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int imageIdx, Object var, int viewIdx) {
        boolean result = false;
        if (imageIdx != 0) {
            if (imageIdx != 1) {
                if (imageIdx != 2) {
                    return false;
                }
                ToolbarHomeBinding toolbar = (ToolbarHomeBinding) var;
                if (viewIdx == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        result = true;
                    }
                }
                return result;
            }
            MainViewModel viewModel = (MainViewModel) var;
            if (viewIdx == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    result = true;
                }
            }
            return result;
        }
        MutableLiveData badgeCount = (MutableLiveData) var;
        if (viewIdx == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }
}
