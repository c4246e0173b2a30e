/*
 * Loads an image from a URL string into a single image view that is also the layout's root. setUrl
 * stores the value and sets bit 1, invalidateAll sets bit 2, and executeBindings loads the image
 * when either bit is present.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.holder.PriceBindings;

public class PromoImageBinding extends AvatarBinding {

    public long mDirtyFlags;

    public PromoImageBinding(DataBindingComponent dataBindingComponentImpl, View viewImpl) {
        // One slot: the root view itself, used as the avatar image view.
        super(dataBindingComponentImpl, viewImpl, 0, (AppCompatImageView)ViewDataBinding.mapBindings(dataBindingComponentImpl, viewImpl, 1, null, null)[0]);
        mDirtyFlags = -1;
        avatarView.setTag(null);
        viewImpl.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handle = true;

        // Variable 48 routes to setUrl; any other id is reported as unhandled.
        if (48 == variableId) {
            setUrl((String) value);
        }
        else {
            handle = false;
        }
        return handle;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        String url;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        url = this.url;
        if ((mDirtyFlags & 0x3) != 0x0L) {
            // No placeholder drawable is passed here, unlike in the other image bindings.
            PriceBindings.loadImage(avatarView, url, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: 2 & 0x3 is nonzero, so the first pass loads the current url, or null if
            // none was set.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
}
