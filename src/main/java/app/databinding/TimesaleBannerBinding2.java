/*
 * Shows a timesale banner image and an included divider layout. Setting the banner (variable 6)
 * sets bit 2; a change in the included binding arrives as field 0 and sets bit 1; invalidateAll
 * sets bit 8 and also invalidates the include. executeBindings reads the banner's image only on
 * mask 0xA and shows the image view only when that string is non-empty. It always finishes by
 * running the include's pending bindings.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.TimesaleBanner;
import com.talverex.simsale.ui.adapter.commerce.TimesaleAdapter;

import app.ui.holder.PriceBindings;

public class TimesaleBannerBinding2 extends TimesaleBannerBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public long mDirtyFlags;
    public final ConstraintLayout root;

    static {
        // Three slots; the include at the root's index 0 puts the divider layout's binding in slot
        // 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"view_divider_7"}, new int[] {2}, new int[] {R.layout.view_divider_7});
    }

    public TimesaleBannerBinding2(DataBindingComponent dataBindingComponentImpl, View viewImpl) {
        this(dataBindingComponentImpl, viewImpl, ViewDataBinding.mapBindings(dataBindingComponentImpl, viewImpl, 3, includes, null));
    }

    // bindings: views and included bindings mapped once from the layout
    private TimesaleBannerBinding2(DataBindingComponent dataBindingComponentImpl, View viewImpl, Object[] bindings) {
        // One observed field, the included binding at index 0; the banner image comes from slot 1.
        super(dataBindingComponentImpl, viewImpl, 1, (ImageView)bindings[1], (PlaceholderBinding)bindings[2]);
        mDirtyFlags = -1;
        bannerImage.setTag(null);
        root = (ConstraintLayout)bindings[0];
        root.setTag(null);
        // Registers the include as a child binding, so its rebind requests go through this
        // binding.
        if (bannerInclude != null) {
            setContainedBinding(bannerInclude);
        }
        viewImpl.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include can observe LiveData with the same owner.
        bannerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean b = true;

        // Variable 6 must be a TimesaleBanner; ids other than 6 and 1 return false.
        if (6 == variableId) {
            mBanner = (TimesaleBanner)value;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (1 == variableId) {
            TimesaleAdapter adapter = (TimesaleAdapter)value;
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        String image;
        boolean visible;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TimesaleBanner mBanner = this.mBanner;
        // Mask 0xA covers a new banner (2) and a full invalidate (8); bit 1 from the include does
        // not re-read the banner.
        final long n2 = mDirtyFlags & 0xA;
        if (n2 != 0x0L) {
            if (mBanner != null) {
                image = mBanner.getImage();
            }
            else {
                image = null;
            }
            // isEmpty is true for a null or empty string, and the branches below invert it. For
            // example, a null banner gives a null image, isEmpty true and visible false.
            visible = TextUtils.isEmpty((CharSequence)image);
            if (!visible) {
                visible = true;
            }
            else {
                visible = false;
            }
        }
        else {
            visible = false;
            image = null;
        }
        if (n2 != 0x0L) {
            // Visibility is set before loading, and the loader still receives a null image when
            // the view is hidden.
            PriceBindings.setVisibleOrGone(bannerImage, visible);
            PriceBindings.loadImage(bannerImage, image, null);
        }
        // Runs outside the mask check, so pending include changes are applied on every pass.
        executeBindingsOn(bannerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (bannerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        bannerInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeBannerInclude((PlaceholderBinding)o, n2);
            }
        }
    }

    private boolean onChangeBannerInclude(PlaceholderBinding placeholderBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public static TimesaleBannerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_banner, root, attachToRoot);
    }
}
