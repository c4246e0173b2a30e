/*
 * Binds a Live item to the root ConstraintLayout of a layout that also holds a WebView, and sets
 * the root's shared-element transition name from the item's sno. setVariable stores the item, sets
 * bit 0x2 and requests a rebind. executeBindings then takes a snapshot of the dirty bits, clears
 * them under the lock and formats the name. The constructor calls invalidateAll, which sets the
 * full-rebind bit, so the first pass always sets the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.live.Live;

public class LiveBinding2 extends LiveWebViewBinding {

    /**
     * Maps the WebView's resource id to slot 1 of the bindings array. Slot 0 is the root, which
     * has no entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 0x2 live item, 0x4 full rebind. -1 marks everything dirty until invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.wvLive, 1);
    }

    public LiveBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root's view tree and fills a two-slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private LiveBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging root with this binding lets bind(view) return this same instance for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (139 == variableId) {
            String liveTransitionName = (String) variable;
        } else {
            if (89 != variableId) {
                return false;
            }
            this.mLive = (Live) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock means a change that arrives during the pass sets
            // fresh bits and leads to another pass, so it is not lost.
            mDirtyFlags = 0L;
        }
        Live live = this.mLive;
        // 0x6 joins the item bit 0x2 and the full-rebind bit 0x4, so either one recomputes the
        // name.
        long liveFlags = dirtyFlags & 0x6L;
        String transitionName = null;
        Object sno = null;
        if (liveFlags != 0L) {
            // With a null item, sno stays null and the string is still formatted with that null
            // argument.
            if (live != null) {
                sno = live.getSno();
            }
            transitionName = rootLayout.getResources().getString(R.string.live_item_transition_name, sno);
        }
        // Transition names only exist from API 21 on
        if (liveFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            rootLayout.setTransitionName(transitionName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no field changes are observed.
        return false;
    }

    public static LiveBinding2 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
