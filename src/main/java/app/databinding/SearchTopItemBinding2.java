/*
 * Binds one search keyword row: a text view shows a keyword string and, when tapped, hands that
 * keyword to an OnKeywordClickListener. setVariable stores either value and marks a dirty bit.
 * executeBindings refreshes the text and attaches the click listener only once, and onClick reads
 * both fields at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talverex.simsale.ui.adapter.search.SearchTopAdapter;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

public class SearchTopItemBinding2 extends SearchTopItemBinding implements ClickListener.ClickHandler {

    @Nullable
    public final View.OnClickListener mClickListener;
    @NonNull
    public final LinearLayout container;
    /**
     * Bit 1 marks the listener, bit 2 the keyword and bit 4 the initial binding.
     */
    public long mDirtyFlags;

    public SearchTopItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private SearchTopItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        this.mClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 13 sets the listener and id 83 the keyword; any other id returns false without
        // changing state.
        if (13 == variableId) {
            this.listener = (SearchTopAdapter.OnKeywordClickListener) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(13);
            super.requestRebind();
        } else {
            if (83 != variableId) {
                return false;
            }

            this.keyword = (String) value;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(83);
            super.requestRebind();
        }

        return true;
    }

    @Override
    public void onClick(int sourceId, View clickView) {
        SearchTopAdapter.OnKeywordClickListener keywordClickListener = this.listener;
        String keyword = this.keyword;
        boolean hasListener = keywordClickListener != null;
        // The keyword may be null and is passed as it is; a missing listener makes the tap do
        // nothing.
        if (hasListener) {
            keywordClickListener.onKeywordClick(keyword);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String keywordValue = this.keyword;
        // 6 = keyword bit + initial bit. A listener change alone (bit 1) updates no view, because
        // onClick reads the field at click time.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, keywordValue);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The throttled listener sits on the text view rather than the container, so only taps
            // on the text count.
            ViewUtils.setThrottledClickListener(this.textView, this.mClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces the constructor's -1, so the first rebind sets both the text
            // and the click listener.
            this.mDirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
