/*
 * Binds a header layout to one BannerContent variable. The layout has a ConstraintLayout root, an
 * image view, four id-only views and an included "fragment_sticky_category" layout. setVariable
 * stores the banner, sets a dirty bit and requests a rebind. executeBindings then swaps the bits
 * out under the lock, shows or hides the image, loads the banner image and runs the included
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the
 * included binding, so parent and child stay in step. mDirtyFlags is the shared state, guarded by
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.holder.PriceBindings;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.BannerContent;

public class BannerBinding6 extends BannerBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots, matching the 7 passed to mapBindings: the root at slot 0 includes the
        // sticky-category layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"fragment_sticky_category"}, new int[]{2}, new int[]{R.layout.fragment_sticky_category});
        // Views with ids but no bound expression take slots 3 to 6, which the constructor casts to
        // the tooltip, count and sort TextViews and the ToggleButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTooltip, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
        sViewsWithIds.put(R.id.tvSort, 5);
        sViewsWithIds.put(R.id.tbAdapter, 6);
    }
    public final ConstraintLayout root;

    public BannerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BannerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , ((DualButtonListBinding) bindings[2])
            , (ToggleButton) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Attaches the include as a contained binding of this one, so the two are tied together
        // for rebinding.
        if(this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        // Tagging the root lets DataBindingUtil find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes the 0x6 mask in executeBindings, so
                // the next pass redraws the image.
                mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding does not own it. Passing a
        // null banner still marks it dirty, which later hides the image.
        if (6 == variableId) {
            this.banner = (BannerContent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((DualButtonListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks a change. Bit 0x1 lies outside the 0x6 mask, so such a change only
     * leads to executeBindingsOn for the include.
     */
    private boolean onChangeIncludedLayout(DualButtonListBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs meanwhile sets
        // fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bannerImage = null;
        boolean bannerIsNotNull = false;
        BannerContent banner = this.banner;


        // Mask 0x6 covers banner (0x2) and invalidate-all (0x4). A null banner leaves bannerImage
        // null and bannerIsNotNull false, so the image view is set gone and loadImage receives
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                    bannerIsNotNull = (banner) != (null);
                if(banner != null) {
                    bannerImage = banner.getImage();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            PriceBindings.setVisibleOrGone(this.imageView, bannerIsNotNull);
            PriceBindings.loadImage(this.imageView, bannerImage, null);
        }
        // The include is bound last, on every pass, whether or not this binding's own bits were
        // set.
        executeBindingsOn(includedLayout);
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): banner
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    public static BannerBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_header_extension through DataBindingUtil, which returns the binding for
        // that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_extension, root, attachToRoot);
    }
}
