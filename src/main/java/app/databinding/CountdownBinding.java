/*
 * Binds a product-detail header layout to three variables: a fragment, a MainViewModel whose
 * badgeCount feeds a cart-count badge, and a ProductViewModel whose productDetailLive feeds an
 * image. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and refreshes just the views whose bits
 * were set. Two ClickListener callbacks route taps on selectTag and shareTag into onClick, which
 * reads the current fragment at tap time. The public constructor must run mapBindings first,
 * because the private constructor takes its views from that array by slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.data.viewmodel.ProductViewModel;
import app.ui.holder.PriceBindings;
import app.generated.callback.ClickListener;
import app.utils.ViewUtils;
import app.viewmodel.MainViewModel;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.BadgeCount;
import com.talverex.simsale.data.model.ProductDetail;
import com.talverex.simsale.data.model.ProductDetailInfo;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;
import com.talverex.simsale.ui.view.RoundedImageView;

public class CountdownBinding extends ProductDetailFragmentBinding2 implements ClickListener.ClickHandler {

    /**
     * Maps the layout ids of views with no binding expression to fixed slots 5 to 7 in the array
     * mapBindings fills; slots 0 to 4 are the tagged views the constructor casts out.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout cartButton;
    public final AppCompatImageView selectTag;
    public final AppCompatImageView shareTag;
    public final RoundedImageView tvCount;
    public final TextView tvTitle2;
    static {
        sViewsWithIds.put(R.id.tvDeadlineHead, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDeadlineTail, 7);
    }
    /**
     * One bit per change source: 0x1 productDetailLive value, 0x2 badgeCount value, 0x4
     * detailItem, 0x8 viewModel, 0x10 fragment, 0x20 full rebind. Reads and writes are guarded by
     * this, and the constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    /**
     * The array size 8 covers slots 0 to 7: the five tagged views plus the three ids in
     * sViewsWithIds.
     */
    public CountdownBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (RoundedImageView) bindings[2]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
        );
        // Aliases the views the superclass stored under its own names, so the bindings below use
        // these fields.
        this.cartButton = container;
        this.selectTag = closeIcon;
        this.shareTag = shareIcon;
        this.tvCount = productImage;
        this.tvTitle2 = nameText;
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not remain on the views.
        this.cartButton.setTag(null);
        this.selectTag.setTag(null);
        this.shareTag.setTag(null);
        this.tvCount.setTag(null);
        this.tvTitle2.setTag(null);
        // Lets later lookups on the root view find this binding instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1 and 2 come back as sourceId in onClick, so they must match its cases.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the click listeners and reads
        // both view models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 is in every mask executeBindings tests (0x26, 0x29,
            // 0x20), so every block runs on the next pass.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids it does not own, so the caller can tell the variable was not set
        // here; each setter notifies with the same id it is matched by here.
        if (41 == variableId) {
            setFragment((ProductDetailFragment) variable);
        }
        else if (45 == variableId) {
            setDetailItem((MainViewModel) variable);
        }
        else if (149 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(ProductDetailFragment Fragment) {
        this.mFragment = Fragment;
        // No block in executeBindings tests 0x10, so a new fragment changes no view; onClick picks
        // it up from mFragment on the next tap.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setDetailItem(MainViewModel DetailItem) {
        // Registers the new view model as local field 2, so its change events reach
        // onChangeDetailItem.
        updateRegistration(2, DetailItem);
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProductViewModel ViewModel) {
        // Registers the new view model as local field 3, so its change events reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each case sets that source's dirty bit. Returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductDetailLive((MutableLiveData<ProductDetail>) object, fieldId);
            case 1 :
                return onChangeDetailItemBadgeCount((MutableLiveData<BadgeCount>) object, fieldId);
            case 2 :
                return onChangeDetailItem((MainViewModel) object, fieldId);
            case 3 :
                return onChangeViewModel((ProductViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductDetailLive(MutableLiveData<ProductDetail> ViewModelProductDetailLive, int fieldId) {
        // Only fieldId 0, a whole-object change as LiveData updates report, marks bit 0x1; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailItemBadgeCount(MutableLiveData<BadgeCount> DetailItemBadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailItem(MainViewModel DetailItem, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the view model dirty; changes
        // reported for single properties are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ProductViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears under the lock, so a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel detailItem = mDetailItem;
        ProductViewModel viewModel = mViewModel;
        // detailItem.badgeCount.cartCnt > 0
        boolean hasCartItems;
        String cartCntText;
        // 0x26 = 0x20 | 0x4 | 0x2: a full rebind, a new detailItem, or a badgeCount value change.
        // Example: a badge update sets 0x2, and 0x2 & 0x26 = 0x2, so this block runs while the
        // image block (0x29) is skipped.
        if ((dirtyFlags & 0x26L) != 0) {
            // read detailItem.badgeCount
            LiveData<BadgeCount> detailItemBadgeCount = (detailItem != null) ? detailItem.badgeCount : null;
            // Re-registers local field 1 on every pass, so a swapped detailItem moves the observer
            // to the new badgeCount LiveData.
            updateLiveDataRegistration(1, detailItemBadgeCount);
            // read detailItem.badgeCount.cartCnt
            BadgeCount badgeCount = (detailItemBadgeCount != null) ? detailItemBadgeCount.getValue() : null;
            Integer detailItemBadgeCountCartCnt = (badgeCount != null) ? badgeCount.getCartCnt() : null;
            // safeUnbox turns a null count into 0, so a missing badge, value or count gives
            // hasCartItems false, while a count of 3 gives true.
            int cartCnt = safeUnbox(detailItemBadgeCountCartCnt);
            cartCntText = DataBinding.formatBadgeCount(detailItemBadgeCountCartCnt);
            hasCartItems = cartCnt > 0;
        } else {
            cartCntText = null;
            hasCartItems = false;
        }
        String viewModelProductDetailLiveContentsImageSub;
        // 0x29 = 0x20 | 0x8 | 0x1: a full rebind, a new viewModel, or a new productDetailLive
        // value. A null anywhere along viewModel, productDetailLive, its value or its contents
        // yields a null image path.
        if ((dirtyFlags & 0x29L) != 0) {
            // read viewModel.productDetailLive
            LiveData<ProductDetail> viewModelProductDetailLive = (viewModel != null) ? viewModel.productDetailLive : null;
            updateLiveDataRegistration(0, viewModelProductDetailLive);
            // read viewModel.productDetailLive.contents
            ProductDetail productDetail = (viewModelProductDetailLive != null) ? viewModelProductDetailLive.getValue() : null;
            ProductDetailInfo viewModelProductDetailLiveContents = (productDetail != null) ? productDetail.getContents() : null;
            // read viewModel.productDetailLive.contents.imageSub
            viewModelProductDetailLiveContentsImageSub = (viewModelProductDetailLiveContents != null) ? viewModelProductDetailLiveContents.getImageSub() : null;
        } else {
            viewModelProductDetailLiveContentsImageSub = null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full rebinds, since the views and callbacks never change after
            // construction.
            ViewUtils.setThrottledClickListener(this.selectTag, this.mCallback1);
            ViewUtils.setThrottledClickListener(this.shareTag, this.mCallback2);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            PriceBindings.loadImage(this.tvCount, viewModelProductDetailLiveContentsImageSub, null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // A missing or zero count hides tvTitle2 through setVisibleOrGone.
            PriceBindings.setVisibleOrGone(this.tvTitle2, hasCartItems);
            TextViewBindingAdapter.setText(this.tvTitle2, cartCntText);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Reads mFragment at tap time, so the helpers receive whatever was last set, possibly
        // null.
        ProductDetailFragment fragment = mFragment;

        // sourceId is the id each ClickListener was built with: 1 comes from selectTag's callback
        // and goes to the cart, 2 comes from shareTag's callback and navigates back.
        switch(sourceId) {
            case 1: {
                DataBinding.goCart(fragment);
                break;
            }
            case 2: {
                DataBinding.navigateBack(fragment);
                break;
            }
        }
    }
}
