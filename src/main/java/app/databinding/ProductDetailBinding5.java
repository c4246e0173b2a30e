/*
 * Binds the product detail screen by passing its five variables (fragment, launcher, option
 * adapter, MainViewModel data and ProductViewModel) into six included child bindings. It also
 * toggles one image's visibility from the view model's buyable LiveData through
 * PriceBindings.setVisibleOrGone. Each setter stores its value, sets one dirty bit and requests a
 * rebind; setData and setViewModel also register the object for change notifications.
 * executeBindings takes a snapshot of the bits, clears them and pushes each changed variable to
 * the children that take it. It then runs executeBindingsOn on every child so their pending work
 * finishes in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * all six children.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.MainViewModel;
import app.data.viewmodel.ProductViewModel;
import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.ui.adapter.commerce.OptionAdapter;
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;
import com.talverex.simsale.ui.view.NestedScrollableHost;

public class ProductDetailBinding5 extends ProductDetailFragmentBinding implements ClickListener.ClickHandler {

    /**
     * The twenty slots cover the root, four more bound views, six included layouts and nine views
     * found only by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 0x1 to 0x100 match local fields 0 to 8 in onFieldChange (0x80 is data and 0x100 is the
     * view model). The other bits are 0x200 fragment, 0x400 launcher, 0x800 adapter and 0x1000
     * full rebind. The constructor's invalidateAll call replaces the -1.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final ConstraintLayout clContent;
    public final View.OnClickListener mCallback4;
    public final FloatingActionButton clickTarget;
    public final ImageView buyableView;
    public final Toolbar footerView;
    public final ProductDetailBinding2 detailBinding;
    public final ProductDetailBinding3 playerBinding;
    public final ProductDetailFragmentBinding2 detailItemBinding;
    public final ProductDetailFragmentBinding3 activityBinding;

    static {
        // Slot 0, the root, hosts three includes placed in slots 8, 9 and 10. Slot 1 hosts the
        // summary in slot 5, and slot 3 hosts the two toolbar layouts in slots 6 and 7.
        INCLUDES.setIncludes(0, new String[]{"view_product_detail_option", "view_product_detail_option_button", "fragment_player"},
                new int[]{8, 9, 10},
                new int[]{com.talverex.simsale.R.layout.view_product_detail_option,
                        com.talverex.simsale.R.layout.view_product_detail_option_button,
                        com.talverex.simsale.R.layout.fragment_player});
        INCLUDES.setIncludes(1, new String[]{"view_product_detail_summary"},
                new int[]{5},
                new int[]{com.talverex.simsale.R.layout.view_product_detail_summary});
        INCLUDES.setIncludes(3, new String[]{"view_toolbar_product_detail_expand", "view_toolbar_product_detail_collapse"},
                new int[]{6, 7},
                new int[]{com.talverex.simsale.R.layout.view_toolbar_product_detail_expand,
                        com.talverex.simsale.R.layout.view_toolbar_product_detail_collapse});
        // Views with only an id are mapped to slots 11 to 19 and passed straight to the superclass
        // without being updated here.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.talverex.simsale.R.id.abProduct, 11);
        VIEW_IDS.put(com.talverex.simsale.R.id.ctProduct, 12);
        VIEW_IDS.put(com.talverex.simsale.R.id.nsImage, 13);
        VIEW_IDS.put(com.talverex.simsale.R.id.vpImage, 14);
        VIEW_IDS.put(com.talverex.simsale.R.id.tlPage, 15);
        VIEW_IDS.put(com.talverex.simsale.R.id.vShadow, 16);
        VIEW_IDS.put(com.talverex.simsale.R.id.tlProductDetail, 17);
        VIEW_IDS.put(com.talverex.simsale.R.id.vpProductDetail, 18);
        VIEW_IDS.put(com.talverex.simsale.R.id.ivInteraction, 19);
    }

    public ProductDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    private ProductDetailBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the observed local field count, which matches cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9,
                (AppBarLayout) bindings[11],
                (CollapsingToolbarLayout) bindings[12],
                (FloatingActionButton) bindings[4],
                (OptionsBinding) bindings[9],
                (ProductDetailBinding6) bindings[8],
                (ProductDetailBinding3) bindings[10],
                (ProductDetailBinding2) bindings[5],
                (ImageView) bindings[19],
                (ImageView) bindings[2],
                (NestedScrollableHost) bindings[13],
                (Toolbar) bindings[3],
                (TabLayout) bindings[15],
                (TabLayout) bindings[17],
                (View) bindings[16],
                (ProductDetailFragmentBinding2) bindings[7],
                (ProductDetailFragmentBinding3) bindings[6],
                (ViewPager2) bindings[14],
                (ViewPager2) bindings[18]);
        // Keeps superclass fields under this class's own names, and the other methods use these
        // names.
        this.clickTarget = fab;
        this.buyableView = shareIcon;
        this.footerView = toolbar;
        this.detailBinding = headerBinding;
        this.playerBinding = bottomBinding;
        this.detailItemBinding = infoBinding;
        this.activityBinding = actionBinding;
        this.clickTarget.setTag(null);
        // Included layouts get this binding as their containing binding
        ViewDataBinding optionsBinding = this.optionsBinding;
        if (optionsBinding != null) {
            setContainedBinding(optionsBinding);
        }
        ViewDataBinding optionsButtonBinding = this.optionsButtonBinding;
        if (optionsButtonBinding != null) {
            setContainedBinding(optionsButtonBinding);
        }
        ViewDataBinding playerBinding = this.playerBinding;
        if (playerBinding != null) {
            setContainedBinding(playerBinding);
        }
        ViewDataBinding detailBinding = this.detailBinding;
        if (detailBinding != null) {
            setContainedBinding(detailBinding);
        }
        this.buyableView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clContent = (ConstraintLayout) bindings[1];
        this.clContent.setTag(null);
        this.footerView.setTag(null);
        ViewDataBinding detailItemBinding = this.detailItemBinding;
        if (detailItemBinding != null) {
            setContainedBinding(detailItemBinding);
        }
        ViewDataBinding activityBinding = this.activityBinding;
        if (activityBinding != null) {
            setContainedBinding(activityBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // onClick ignores this source id and forwards every click to the fragment.
        this.mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so the LiveData it observes follows this screen's
        // lifecycle.
        this.detailBinding.setLifecycleOwner(lifecycleOwner);
        this.activityBinding.setLifecycleOwner(lifecycleOwner);
        this.detailItemBinding.setLifecycleOwner(lifecycleOwner);
        this.optionsButtonBinding.setLifecycleOwner(lifecycleOwner);
        this.optionsBinding.setLifecycleOwner(lifecycleOwner);
        this.playerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id routes to its setter and returns true. Any other id clears handled and
        // returns false.
        boolean handled = true;
        if (41 == variableId) {
            setFragment((ProductDetailFragment) variable);
        } else if (119 == variableId) {
            // The launcher is stored without being observed. Only view-model-type variables go
            // through updateRegistration().
            setLauncher((androidx.activity.result.ActivityResultLauncher) variable);
        } else if (1 == variableId) {
            setAdapter((OptionAdapter) variable);
        } else if (45 == variableId) {
            setData((MainViewModel) variable);
        } else if (149 == variableId) {
            setViewModel((ProductViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setAdapter(OptionAdapter adapter) {
        // The adapter, fragment and launcher are stored without being observed, so only another
        // setter call marks them dirty.
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setFragment(ProductDetailFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setData(MainViewModel data) {
        // Because data is registered at local field 7, a notification from it with field id 0 sets
        // 0x80 again, just as this setter does.
        updateRegistration(7, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setLauncher(androidx.activity.result.ActivityResultLauncher<Intent> launcher) {
        this.mLauncher = launcher;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public void setViewModel(ProductViewModel viewModel) {
        // Registered at local field 8. Its change notification sets 0x100, which also falls in the
        // buyable mask, so buyable is re-read.
        updateRegistration(8, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(149);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The clicked view is passed through unchanged. With no fragment set, a click does
        // nothing.
        final ProductDetailFragment f = mFragment;
        boolean fragmentJavaLangObjectNull = (f) != null;
        if (fragmentJavaLangObjectNull) {
            f.onClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDetailFragment fragment = this.mFragment;
        boolean buyable = false;
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = this.mLauncher;
        OptionAdapter adapter = this.mAdapter;
        MainViewModel data = this.mData;
        ProductViewModel viewModel = this.mViewModel;
        // Every mask pairs one variable bit with full rebind 0x1000, so after invalidateAll every
        // value is pushed. For example, calling only setAdapter leaves 0x800, so only adapterFlags
        // is non-zero and only the two option bindings get the adapter.
        long fragmentFlags = 0x1200L & dirtyFlags;
        long launcherFlags = 0x1400L & dirtyFlags;
        long adapterFlags = 0x1800L & dirtyFlags;
        long dataFlags = dirtyFlags & 0x1080L;
        // 0x1120 is buyable LiveData 0x20, view model 0x100 and full rebind. Replacing the view
        // model moves the observation at local field 5 to the new model's buyable. A null view
        // model leaves buyable false.
        long buyableFlags = dirtyFlags & 0x1120L;
        if (buyableFlags != 0L) {
            LiveData buyableLiveData;
            if (viewModel != null) {
                buyableLiveData = viewModel.buyable;
            } else {
                buyableLiveData = null;
            }
            updateLiveDataRegistration(5, buyableLiveData);
            buyable = ViewDataBinding.safeUnbox(buyableLiveData != null ? (Boolean) buyableLiveData.getValue() : null);
        }
        if ((0x1000L & dirtyFlags) != 0L) {
            // The click listener is attached only on a full rebind, since its callback never
            // changes.
            app.utils.ViewUtils.setThrottledClickListener(this.clickTarget, mCallback4);
        }
        if (fragmentFlags != 0L) {
            // The fragment goes to all six children and the view model to five (all but
            // activityBinding). The adapter goes to the two option bindings, the launcher to
            // detailBinding and activityBinding, and data to detailItemBinding and
            // activityBinding.
            this.optionsBinding.setFragment(fragment);
            this.optionsButtonBinding.setFragment(fragment);
            this.playerBinding.setFragment(fragment);
            this.detailBinding.setFragment(fragment);
            this.detailItemBinding.setFragment(fragment);
            this.activityBinding.setFragment(fragment);
        }
        if ((dirtyFlags & 0x1100L) != 0L) {
            this.optionsBinding.setViewModel(viewModel);
            this.optionsButtonBinding.setDetailInfo(viewModel);
            this.playerBinding.setProductViewModel(viewModel);
            this.detailBinding.setViewModel(viewModel);
            this.detailItemBinding.setViewModel(viewModel);
        }
        if (adapterFlags != 0L) {
            this.optionsBinding.setAdapter(adapter);
            this.optionsButtonBinding.setOptionAdapter(adapter);
        }
        if (launcherFlags != 0L) {
            this.detailBinding.setLauncher(launcher);
            this.activityBinding.setActivityLauncher(launcher);
        }
        if (buyableFlags != 0L) {
            PriceBindings.setVisibleOrGone(this.buyableView, buyable);
        }
        if (dataFlags != 0L) {
            this.detailItemBinding.setDetailItem(data);
            this.activityBinding.setViewModel(data);
        }
        // executeBindingsOn runs each child's pending bindings now. Children therefore apply the
        // values pushed above in this same pass instead of waiting for a later rebind.
        executeBindingsOn(this.detailBinding);
        executeBindingsOn(this.activityBinding);
        executeBindingsOn(this.detailItemBinding);
        executeBindingsOn(this.optionsButtonBinding);
        executeBindingsOn(this.optionsBinding);
        executeBindingsOn(this.playerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock first, then the children in a
            // fixed order. The first child with pending work makes the result true.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.detailBinding.hasPendingBindings()) {
            return true;
        }
        if (this.activityBinding.hasPendingBindings()) {
            return true;
        }
        if (this.detailItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.optionsButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (this.optionsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.playerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops earlier bits. That loses nothing, because 0x1000
            // is in every mask executeBindings checks.
            mDirtyFlags = 0x1000L;
        }
        // The children are invalidated too, so they rebuild their full state when
        // executeBindingsOn runs them.
        this.detailBinding.invalidateAll();
        this.activityBinding.invalidateAll();
        this.detailItemBinding.invalidateAll();
        this.optionsButtonBinding.invalidateAll();
        this.optionsBinding.invalidateAll();
        this.playerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // changed starts true and is cleared for any field id other than 0. Local field n sets bit
        // 1 << n; for example, buyable at 5 sets 0x20 and the view model at 8 sets 0x100.
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                ProductDetailBinding3 playerBinding = (ProductDetailBinding3) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                OptionsBinding optionsBinding = (OptionsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                ProductDetailFragmentBinding3 activityBinding = (ProductDetailFragmentBinding3) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                ProductDetailBinding6 optionsButtonBinding = (ProductDetailBinding6) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                ProductDetailBinding2 detailBinding = (ProductDetailBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData buyable = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                ProductDetailFragmentBinding2 detailItemBinding = (ProductDetailFragmentBinding2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                MainViewModel data = (MainViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                ProductViewModel viewModel = (ProductViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                // Local field ids outside 0 to 8 are not observed here and return false.
                return false;
        }
    }

    public static ProductDetailBinding5 bind(View view) {
        // Returns the binding already tagged on the view, or creates one from it.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
