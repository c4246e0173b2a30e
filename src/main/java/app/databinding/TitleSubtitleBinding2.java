/*
 * Binds two strings onto two text views in a vertical layout. Variable id 20 goes through
 * setTitle, which stores into mSubtitle and sets flag 0x1. Id 139 goes through setSubtitle, which
 * stores into mTitle and sets flag 0x2, and invalidateAll sets 0x4. executeBindings writes mTitle
 * to subtitleView and mSubtitle to titleView, each only when its own bit or the full-invalidate
 * bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class TitleSubtitleBinding2 extends StringPairBinding3 {

    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public TitleSubtitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root, 1 the subtitle view and 2 the title view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private TitleSubtitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        subtitleView = (AppCompatTextView) bindings[1];
        subtitleView.setTag(null);
        titleView = (AppCompatTextView) bindings[2];
        titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        // Values are cast to String, so any other type throws ClassCastException, and any unknown
        // id returns false.
        if (20 == variableId) {
            setTitle((String) data);
        } else if (139 == variableId) {
            setSubtitle((String) data);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setSubtitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        String subtitleData = mSubtitle;
        String titleData = mTitle;

        if ((dirty & 0x6L) != 0) {
            // Example: setSubtitle("b") sets 0x2, which matches mask 0x6, so subtitleView shows
            // "b"; titleView is left untouched because 0x5 does not match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, titleData);
        }
        if ((dirty & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, subtitleData);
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks, so a full invalidate rewrites both views, null values
            // included.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
