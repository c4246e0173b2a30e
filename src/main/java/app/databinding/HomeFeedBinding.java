/*
 * Binds a feed pager item. The product's type title goes into a text view, and the recycler's
 * start and end padding comes from one of two dimension resources chosen by the position value.
 * setVariable stores position (id 38) or product (id 110), sets a dirty bit and requests a rebind.
 * executeBindings consumes the bits and updates only the views whose inputs changed.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.FeedProduct;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;
import com.talverex.simsale.ui.view.NestedScrollableHost;

public class HomeFeedBinding extends FeedProductBinding {

    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    /**
     * Bits: 0x1 is position, 0x2 is product and 0x8 is a full rebind. executeBindings sets 0x10 or
     * 0x20 to record which padding branch it took.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // The scroll host has no binding expressions, so it is found through its id and stored in
        // slot 3.
        SPARSE_IDS.put(R.id.nsFeed, 3);
    }

    public HomeFeedBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are four slots: 0 is the root layout, 1 the title text, 2 the recycler and 3 the
        // scroll host.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SPARSE_IDS));
    }

    private HomeFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollableHost) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            // A value that is not an Integer fails this cast. Null is allowed and later unboxes to
            // 0.
            this.mPosition = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(38);
            super.requestRebind();
        }
        else if (110 == variableId) {
            this.mProduct = (FeedProduct) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(110);
            super.requestRebind();
        }
        else if (1 == variableId) {
            // the adapter variable is accepted but not bound by this layout
            ProductAdapter adapter = (ProductAdapter) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String productTypeTitle = null;
        Integer position = this.mPosition;
        FeedProduct product = this.mProduct;
        float padding = 0.0F;
        // 0x9 means the position changed or a full rebind is pending.
        long positionDirty = dirtyFlags & 0x9L;
        if (positionDirty != 0L) {
            // feed type 13 uses the "a" padding, every other type the "b" padding
            boolean usesPaddingA = ViewDataBinding.safeUnbox(position) == 13;
            if (positionDirty != 0L) {
                dirtyFlags |= usesPaddingA ? 0x20L : 0x10L;
            }
            Resources resources;
            int paddingRes;
            if (usesPaddingA) {
                resources = this.recyclerView.getResources();
                paddingRes = R.dimen.home_feed_a_padding;
            } else {
                resources = this.recyclerView.getResources();
                paddingRes = R.dimen.home_feed_b_padding;
            }
            // getDimension returns pixels as a float. For example, position 13 reads
            // home_feed_a_padding, while null (unboxed to 0) or any other number reads
            // home_feed_b_padding.
            padding = resources.getDimension(paddingRes);
        }

        // 0xa means the product changed or a full rebind is pending. A null product leaves the
        // title null, which clears the text view.
        long productDirty = dirtyFlags & 0xaL;
        if (productDirty != 0L && product != null) {
            productTypeTitle = product.getTypeTitle();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The same value goes to both start and end, so the recycler's horizontal insets stay
            // symmetric.
            ViewBindingAdapter.setPaddingStart(this.recyclerView, padding);
            ViewBindingAdapter.setPaddingEnd(this.recyclerView, padding);
        }
        if (productDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleText, productTypeTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both the 0x9 and 0xa masks, so one full pass refreshes both the
                // padding and the title.
                mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor receives zero local fields, so no observable changes are tracked
        // here.
        return false;
    }

    public static HomeFeedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_product_feed_pager through DataBindingUtil, which returns the binding
        // generated for that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_product_feed_pager, root, attachToRoot);
    }
}
