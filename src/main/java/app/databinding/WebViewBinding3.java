/*
 * Holds a web view layout with no bound expressions: a root ConstraintLayout and one WebView found
 * by id, which is passed to WebViewBinding2. executeBindings only clears the dirty flags, and
 * setVariable returns true for every id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talverex.simsale.R;

public class WebViewBinding3 extends WebViewBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // wvUrl takes slot 1 and the root takes slot 0, hence the 2 slots requested.
        sViewsWithIds.put(R.id.wvUrl, 1);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public WebViewBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The WebView from slot 1 is the only view the superclass receives.
        super(bindingComponent, root, 0,
                (WebView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the all bit, so a rebind is scheduled and hasPendingBindings reports true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0 ;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With a local field count of 0 nothing is observed, so every change notification returns
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
