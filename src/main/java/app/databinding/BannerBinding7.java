/*
 * Binds a banner layout's single image view to a banner model and sends its clicks to a handler
 * that also needs a fragment. setBanner and setFragment store their value, set a dirty bit (0x2
 * for the banner, 0x1 for the fragment) and request a rebind. executeBindings then takes and
 * clears the bits under the object lock and refreshes only what those bits cover. invalidateAll,
 * called from the constructor, sets 0x4 so the first pass also attaches the click listener.
 * onClick reads the fragment and banner again at click time, so the listener never needs
 * rebuilding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.extension.DataBinding;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.utils.ViewUtils;

public class BannerBinding7 extends BannerBinding5 implements ClickListener.ClickHandler {

    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x4 before any
     * pass. Bit 0x1 is the fragment, 0x2 the banner and 0x4 a full rebind.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener callback;

    public BannerBinding7(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0,
                (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.imageView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // One listener with id 1 forwards clicks to onClick. It is created before invalidateAll so
        // that the first bind can attach it.
        this.callback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id other than 41 or 7 returns false and changes no state, telling the caller that
        // the variable does not belong here.
        boolean variableSet = true;
        if (41 == variableId) {
            setFragment((Fragment) value);
        } else if (7 == variableId) {
            setBanner((BannerContent) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(BannerContent banner) {
        this.banner = banner;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void onClick(int listenerId, View view) {
        // Reads the fields at click time, so the latest banner and fragment are used even if no
        // rebind has run since they changed.
        Fragment fragment = this.fragment;
        BannerContent content = this.banner;
        boolean hasContentType = content != null;
        if (hasContentType) {
            String contentType = content.getType();
            boolean contentValue = contentType != null;
            // Banners of type "none" are not clickable
            if (contentValue && !contentType.equals("none")) {
                DataBinding.onClickBanner(fragment, content);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean imageUrlIsEmptyEntry = false;
        boolean imageUrlIsShowValue = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BannerContent banner = this.banner;
        String imageUrl = null;

        // Mask 0x6 covers a banner change or a full rebind, so a fragment-only change (0x1)
        // updates no view. An empty URL hides the image; a non-empty URL shows the view and is
        // passed to loadImage.
        if ((dirtyFlags & 0x6L) != 0) {
            if (banner != null) {
                imageUrl = banner.getImage();
            }
            if (imageUrl != null) {
                imageUrlIsEmptyEntry = imageUrl.isEmpty();
            }
            imageUrlIsEmptyEntry = !imageUrlIsEmptyEntry;
            imageUrlIsShowValue = imageUrlIsEmptyEntry;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            PriceBindings.setVisibleOrGone(this.imageView, imageUrlIsShowValue);
            PriceBindings.loadImage(this.imageView, imageUrl, null);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setThrottledClickListener(this.imageView, callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
