/*
 * Binds a title string and a VodRecentAdapter to a section that has a more button, an empty-state
 * text and a nested recycler. The title fills the empty text when bit 0x1 or the full-invalidation
 * bit 0x4 is set. The adapter sets bit 0x2, which no view depends on. The adapter is read only
 * when the more button is clicked, and dispatchItemClick then receives a null item. The button's
 * throttled listener is attached only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickListener;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.adapter.commerce.VodRecentAdapter;
import com.talverex.simsale.ui.view.NestedScrollableHost;
import app.utils.ViewUtils;

public class VodRecentBinding2 extends VodRecentBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsNew, 3);
        sViewsWithIds.put(R.id.rvNew, 4);
    }

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener itemClick1;

    /**
     * Bits are 0x1 for the title, 0x2 for the adapter and 0x4 for a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public VodRecentBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private VodRecentBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the button from slot 2, the host
        // from slot 3, the recycler from slot 4 and the text from slot 1.
        super(component, root, 0, (AppCompatButton) bindings[2], // moreButton
                (NestedScrollableHost) bindings[3] //nsNew
                , (RecyclerView) bindings[4], // rvNew
                (TextView) bindings[1]); // emptyText
        this.moreButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        itemClick1 = new ClickListener(this, 1);
        invalidateAll();
    }

    // variable ids: 139 = title, 1 = adapter
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            this.title = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(139);
            super.requestRebind();
        } else if (1 == variableId) {
            // No view reads the adapter in executeBindings; onClick reads it at click time, so
            // setting it later still routes clicks.
            this.adapter = (VodRecentAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int i, View v) {
        // adapter.dispatchItemClick(v, null)
        // adapter
        VodRecentAdapter adapter = this.adapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        adapterJavaLangObjectNull = (adapter) != (null);
        // A null adapter makes the click a no-op instead of an exception.
        if (adapterJavaLangObjectNull) {




            adapter.dispatchItemClick(v, null);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String emptyTextJavaLangStringTitle = null;
        // title


        emptyTextJavaLangStringTitle = title;
        // The listener is final, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setThrottledClickListener(this.moreButton, this.itemClick1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 covers a new title or a full invalidation; an adapter-only change (0x2)
            // leaves the text as it was, and a null title is passed through.
            TextViewBindingAdapter.setText(this.emptyText, emptyTextJavaLangStringTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Inflates the view_live_new layout through DataBindingUtil and returns the binding instance
     * for it.
     */
    public static VodRecentBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_new, root, attachToRoot);
    }
}
