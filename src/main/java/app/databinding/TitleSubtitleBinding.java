/*
 * Shows a pair of strings in two text views: the subtitle in primaryView and the title in
 * secondaryView. setTitle and setSubtitle set bits 0 and 1 of mDirtyFlags, and invalidateAll sets
 * bit 2. executeBindings rebinds each view only when its own string changed or a full rebind is
 * pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleSubtitleBinding extends StringPairBinding2 {

    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public final AppCompatTextView primaryView;
    public final AppCompatTextView secondaryView;

    public TitleSubtitleBinding(final DataBindingComponent bindingComponent, final View root) {
        // A null id map is passed because all three views carry binding tags and fill slots 0 to
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleSubtitleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 means nothing is observed, so onFieldChange always returns false and updates come
        // only through the setters.
        super(bindingComponent, root, 0);
        container = (LinearLayout) bindings[0];
        container.setTag((Object) null);
        primaryView = (AppCompatTextView) bindings[1];
        primaryView.setTag((Object) null);
        secondaryView = (AppCompatTextView) bindings[2];
        secondaryView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable ids 20 and 139 route to setTitle and setSubtitle; any other id returns false,
        // so the caller knows it is not bound here.
        if (20 == variableId) {
            setTitle((String) variable);
        } else if (139 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(139);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Clearing the bits under the lock means a setter that runs during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        // 0x6 covers a subtitle change or a full rebind, so changing only the title (bit 0) leaves
        // primaryView untouched.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.primaryView, subtitle);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.secondaryView, title);
        }
    }
}
