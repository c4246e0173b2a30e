/*
 * Binds a MyFavoriteAdapter.Item and an action listener to a favorite row with a select checkbox,
 * a thumbnail, a product image, a container, title, price and seller views. setVariable stores the
 * item (bit 0x1) or the listener (bit 0x4) and schedules a rebind. executeBindings reads the
 * item's product once and fills the checkbox, image, title visibility, price and seller text; the
 * four click listeners are attached only on the initial pass. Each tap reaches onClick with its
 * ClickListener id, which picks the listener's select, product or icon callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.holder.PriceBindings;
import app.generated.callback.ClickListener;
import app.viewmodel.MyFavoriteViewModel;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.MyFavoriteAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public class MyFavoriteItemBindingImpl extends FavoriteItemBinding implements ClickListener.ClickHandler {

    /**
     * Slots 8 to 10 hold the container, dash and sold-out views, which have no expressions of
     * their own.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: favorite item, 0x4: action listener, 0x8: initial binding
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;
    public final LinearLayout container;
    /**
     * The four ClickListeners differ only in their id. The select box uses id 1, the product image
     * id 2, the container id 3 and the thumbnail id 4.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    static {
        sViewsWithIds.put(R.id.llContainer, 8);
        sViewsWithIds.put(R.id.tvDash, 9);
        sViewsWithIds.put(R.id.tvSoldOut, 10);
    }

    public MyFavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0, then the bound views at 1 to 7 and the id-mapped views at 8 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MyFavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (ImageView) bindings[7]
                , (RoundedImageView) bindings[2]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.selectBox.setTag(null);
        this.thumbnail.setTag(null);
        this.productImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Slot 3 is kept in this class because the parent constructor does not take it.
        this.container = (LinearLayout) bindings[3];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.sellerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 4);
        mCallback4 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 83 takes the item, 151 a MyFavoriteViewModel and 88 the action listener. Any other id
        // returns false.
        if (83 == variableId) {
            this.mFavoriteHandler = (MyFavoriteAdapter.Item) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (151 == variableId) {
            MyFavoriteViewModel viewModel = (MyFavoriteViewModel) variable;
        } else {
            if (88 != variableId) {
                return false;
            }
            setFavoriteProduct((MyFavoriteAdapter.OnFavoriteActionListener) variable);
        }
        return true;
    }

    @Override
    public void setFavoriteProduct(MyFavoriteAdapter.OnFavoriteActionListener FavoriteProduct) {
        this.mFavoriteProduct = FavoriteProduct;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public final void onClick(int viewID, View callbackArg_0) {
        // Copies both fields to locals so the checks and the callback use the same pair.
        MyFavoriteAdapter.Item favoriteHandler = mFavoriteHandler;
        MyFavoriteAdapter.OnFavoriteActionListener favoriteProduct = mFavoriteProduct;
        switch (viewID) {
            case 1: {
                // The select callback gets the item itself, which may be null. The other branches
                // require a non-null item because they read its product.
                if (favoriteProduct != null) {
                    favoriteProduct.onSelectClicked(favoriteHandler);
                }
                break;
            }
            case 2: {
                if (favoriteProduct != null && favoriteHandler != null) {
                    // Ids 2 and 3 (product image and container) both open the product.
                    favoriteProduct.onProductClicked(favoriteHandler.getProduct());
                }
                break;
            }
            case 3: {
                if (favoriteProduct != null && favoriteHandler != null) {
                    favoriteProduct.onProductClicked(favoriteHandler.getProduct());
                }
                break;
            }
            case 4: {
                if (favoriteProduct != null && favoriteHandler != null) {
                    // Id 4, from the thumbnail, reports an icon click with the item's product.
                    favoriteProduct.onIconClicked(favoriteHandler.getProduct());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyFavoriteAdapter.Item favoriteHandler = mFavoriteHandler;
        // 0x9 combines the item bit 0x1 with the initial bit 0x8. A change to the listener alone
        // (0x4) leaves the views untouched.
        long itemDirty = 0x9L & dirtyFlags;
        String favoriteHandlerItemProductImageSub = null;
        Product favoriteHandlerItemProduct;
        boolean favoriteHandlerIsSelected;
        String favoriteHandlerItemProductSubject;
        boolean androidBooleanFavoriteHandlerItemProductIsPrmt18;
        if (itemDirty != 0L) {
            // A null item reads as unselected with no product.
            if (favoriteHandler != null) {
                favoriteHandlerItemProduct = favoriteHandler.getProduct();
                favoriteHandlerIsSelected = favoriteHandler.isSelected();
            } else {
                favoriteHandlerIsSelected = false;
                favoriteHandlerItemProduct = null;
            }
            boolean androidBooleanFavoriteHandlerItemProductIsPrmt19;
            if (favoriteHandlerItemProduct != null) {
                // read favoriteHandler.product.subject
                favoriteHandlerItemProductSubject = favoriteHandlerItemProduct.getSubject();
                // read favoriteHandler.product.imageSub
                favoriteHandlerItemProductImageSub = favoriteHandlerItemProduct.getImageSub();
                // read favoriteHandler.product.isPrmt()
                androidBooleanFavoriteHandlerItemProductIsPrmt19 = favoriteHandlerItemProduct.isPrmt();
            } else {
                // Without a product, the product counts as not promoted, so the title flag below
                // becomes true.
                androidBooleanFavoriteHandlerItemProductIsPrmt19 = false;
                favoriteHandlerItemProductSubject = null;
            }
            // Inverted for visibility. A promoted product passes false, and a plain or missing
            // product passes true.
            androidBooleanFavoriteHandlerItemProductIsPrmt18 = !androidBooleanFavoriteHandlerItemProductIsPrmt19;
        } else {
            // These defaults are unused, because every view write below is guarded by the same
            // itemDirty check.
            androidBooleanFavoriteHandlerItemProductIsPrmt18 = false;
            favoriteHandlerItemProduct = null;
            favoriteHandlerItemProductSubject = null;
            favoriteHandlerIsSelected = false;
        }
        if (itemDirty != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectBox, favoriteHandlerIsSelected);
            RoundedImageView productImage = this.productImage;
            // Passes the product's imageSub, which is null without a product, with noimg_pdl_r as
            // the placeholder resource.
            app.util.StringUtils.loadWithPlaceholder(productImage, R.drawable.noimg_pdl_r, productImage, favoriteHandlerItemProductImageSub);
            PriceBindings.setVisibleOrGone(this.titleView, androidBooleanFavoriteHandlerItemProductIsPrmt18);
            // Receives the whole product, which may be null.
            PriceBindings.bindSalePrice(this.priceView, favoriteHandlerItemProduct);
            TextViewBindingAdapter.setText(this.sellerView, favoriteHandlerItemProductSubject);
        }
        // The listeners are attached only on the initial pass. Later item changes reuse them
        // because onClick reads the current fields.
        if ((dirtyFlags & 0x8L) != 0L) {
            app.utils.ViewUtils.setThrottledClickListener(this.selectBox, mCallback2);
            app.utils.ViewUtils.setThrottledClickListener(this.thumbnail, mCallback3);
            app.utils.ViewUtils.setThrottledClickListener(this.productImage, mCallback4);
            app.utils.ViewUtils.setThrottledClickListener(this.container, mCallback1);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the itemDirty mask, so the first pass fills every view and attaches
            // the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registers no observable slots.
        return false;
    }
}
