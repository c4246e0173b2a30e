/*
 * Binds a list-item layout of two text views to a BannerListFragment.BannerAdapter listener, so
 * that a click on either text becomes a call to the listener's onItemClick. The constructor takes
 * the views from the three-slot array that mapBindings fills, creates two ClickListener callbacks
 * and calls invalidateAll, which sets dirty bit 2 and requests a rebind. executeBindings then
 * attaches both callbacks with throttling when bit 2 is set. setVariable only records the
 * listener, and onClick reads it at click time, so the listener can change without any view work.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

import com.talverex.simsale.ui.fragment.home.BannerListFragment;

public class BannerItemBinding3 extends BannerListItemBinding implements ClickListener.ClickHandler {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // click callbacks
    @NonNull
    public final View.OnClickListener onItemClick;
    @NonNull
    public final View.OnClickListener onDetailClick;

    // state
    public long mDirtyFlags = -1L;

    public BannerItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private BannerItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These ids are the sourceId values that onClick switches on. Id 2 goes to the title text
        // and id 1 to the subtitle text, as paired in executeBindings.
        this.onItemClick = new ClickListener(this, 2);
        this.onDetailClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.listener = (BannerListFragment.BannerAdapter) value;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, @Nullable View callbackArg_0) {
        // Both ids end in the same listener.onItemClick call with a null second argument. A click
        // that arrives while no listener is set is dropped.
        if (sourceId == 1) {
            // localize variables for thread safety
            BannerListFragment.BannerAdapter listener = this.listener;
            boolean listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {
                listener.onItemClick(callbackArg_0, null);
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            BannerListFragment.BannerAdapter listener = this.listener;
            boolean listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {
                listener.onItemClick(callbackArg_0, null);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setVariable on another thread
            // during this pass then sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 2, which invalidateAll sets, reattaches the click callbacks. A listener change
        // (bit 1) needs no view work, because onClick reads the field directly.
        if ((dirtyFlags & 2L) != 0) {
            ViewUtils.setThrottledClickListener(this.titleText, this.onItemClick);
            ViewUtils.setThrottledClickListener(this.subtitleText, this.onDetailClick);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public static BannerItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_footer_banner, root, attachToRoot);
    }
}
