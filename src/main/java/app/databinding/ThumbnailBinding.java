/*
 * Binds a product thumbnail card from ProductDetailBinding to five variables: a click listener, a
 * name, a price, a thumbnail URL and a brand. Each setter stores its value, sets one dirty bit (1
 * listener, 2 name, 4 price, 8 URL, 0x10 brand) and requests a rebind. invalidateAll sets 0x20,
 * and every mask in executeBindings includes that bit. executeBindings updates only the views
 * whose own bit or 0x20 is set, and hides the URL and brand views when their strings are empty.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.view.RoundedImageView;
import app.util.StringUtils;
import app.utils.ViewUtils;

public class ThumbnailBinding extends ProductDetailBinding {
    public final AppCompatTextView thumbnailUrlView;

    //
    // constructors
    //

    public ThumbnailBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // the layout's views are looked up once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ThumbnailBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The id map is null, so all five slots are tagged views whose tags are cleared below.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0],
            (RoundedImageView) bindings[1],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[2]
        );
        // thumbnailUrlView is the superclass nameView under a second name, so URL text and
        // visibility are applied to that view.
        this.thumbnailUrlView = nameView;
        this.rootLayout.setTag(null);
        this.thumbnailView.setTag(null);
        this.thumbnailUrlView.setTag(null);
        this.brandView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    //
    // flags
    //

    public long mDirtyFlags = -1L;

    //
    // variable binding
    //

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids: 103 listener, 50 name, 104 brand, 27 thumbnail URL, 136 price; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (103 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (50 == variableId) {
            setName((String) variable);
        } else if (104 == variableId) {
            setBrand((String) variable);
        } else if (27 == variableId) {
            setThumbnailUrl((String) variable);
        } else if (136 == variableId) {
            setPrice((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setThumbnailUrl(String url) {
        this.thumbnailUrl = url;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setBrand(String brand) {
        this.brand = brand;
        synchronized (this) {
            // Combined with the full-refresh bit 0x20, this bit forms the brand mask 0x30 used in
            // executeBindings.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setPrice(String price) {
        this.price = price;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final View.OnClickListener clickListener = this.clickListener;
        final String name = this.name;
        final String price = this.price;
        final String url = this.thumbnailUrl;
        final String brand = this.brand;
        boolean isDirty3 = false;
        boolean isDirty3Inverse = false;
        boolean isDirty4Inverse = false;
        boolean isDirty4 = false;
        // Mask 0x28 is URL (8) or full refresh (0x20). A null URL counts as not empty, so the view
        // stays visible with no text; only an empty string hides it. Example: url "" gives
        // isDirty4Inverse true and isDirty4 false.
        if ((dirtyFlags & 0x28L) != 0L) {
            isDirty4Inverse = url != null ? url.isEmpty() : false;
            isDirty4 = !isDirty4Inverse;
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Same rule for the brand under mask 0x30: "" hides brandView, while null or any
            // non-empty text shows it.
            isDirty3Inverse = brand != null ? brand.isEmpty() : false;
            isDirty3 = !isDirty3Inverse;
        }

        // listener click
        if ((dirtyFlags & 0x21L) != 0L) {
            // Mask 0x21 covers a listener change or a full refresh, and the view is given whatever
            // listener is current, including null.
            ViewUtils.setThrottledClickListener(this.rootLayout, clickListener);
        }

        // thumbnail image
        if ((dirtyFlags & 0x22L) != 0L) {
            // Runs on a name change (2) or full refresh, passing the name string as the last
            // argument to loadWithPlaceholder.
            StringUtils.loadWithPlaceholder(this.thumbnailView, R.drawable.noimg_pdl_r, this.thumbnailView, name);
        }

        // product url
        if ((dirtyFlags & 0x28L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thumbnailUrlView, url);
            PriceBindings.setVisibleOrGone(this.thumbnailUrlView, isDirty4);
        }

        // product brand
        if ((dirtyFlags & 0x30L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandView, brand);
            PriceBindings.setVisibleOrGone(this.brandView, isDirty3);
        }

        // product price
        if ((dirtyFlags & 0x24L) != 0L) {
            // Mask 0x24 is price (4) or full refresh; price has no visibility rule, so an empty
            // price shows as blank text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, price);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone selects every branch in executeBindings, because each mask includes it.
            this.mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int scopedFieldId) { return false; }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
