/*
 * Binds one banner image. setBanner stores a BannerContent, sets bit 0x1 and requests a rebind,
 * and executeBindings loads the banner's image string into the ImageView through
 * PriceBindings.loadImage. invalidateAll sets bit 0x2, so both a new banner and a full refresh
 * fall inside the 0x3 mask and reload the image. The static inflate builds the
 * view_header_promotion layout and returns this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.holder.PriceBindings;

import com.talverex.simsale.data.model.BannerContent;

public class BannerBinding extends BannerItemBinding2 {

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: the root layout at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; every other id returns false.
        if (6 == variableId) {
            setBanner((BannerContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBanner call made during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerContent banner = mBanner;

        // A null banner yields a null image string, and that null is still handed to loadImage
        // rather than skipped.
        String punchBannerP2bannerToString = (dirtyFlags & 0x3L) != 0
                ? banner==null ? null : banner.getImage() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            PriceBindings.loadImage(
                    this.image, punchBannerP2bannerToString, null);
        }
    }

    @Override
    public void setBanner(BannerContent banner) {
        this.mBanner = banner;
        // Bit 0x1 falls inside the 0x3 mask that executeBindings checks.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    public static BannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_header_promotion through DataBindingUtil, which returns the binding object
        // for that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_promotion, root, attachToRoot);
    }
}
