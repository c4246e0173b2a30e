/*
 * Binds a layout of a ConstraintLayout root, an image view and a RecyclerView, with a
 * MultiMediaDetailFragment as its only variable. The image view's click listener is attached once,
 * on the full rebind set by invalidateAll, and each click dismisses whichever fragment is set at
 * that moment. No fields are observed, so setting the variable is the only change source besides
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickListener;
import app.review.detail.ui.MultiMediaDetailFragment;
import com.talverex.simsale.R;
import app.utils.ViewUtils;

public class RecyclerViewBinding extends RecyclerListBinding3 implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final View.OnClickListener mCallback11;
    /**
     * Bits: 1 listModel set, 2 full rebind.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public RecyclerViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots with no includes: root 0, image 1, and recyclerView 2 from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private RecyclerViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(view);
        this.mCallback11 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.generated.callback.ClickListener.ClickHandler
    public final void onClick(int i, View view) {
        // Read at click time, so a fragment set after binding is still dismissed; with none set
        // the click does nothing.
        MultiMediaDetailFragment multiMediaDetailFragment = this.listModel;
        boolean z = multiMediaDetailFragment != null;
        if (z) {
            multiMediaDetailFragment.dismiss();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 attaches the listener; setting listModel (bit 1) changes no views because
        // onClick reads the field itself.
        if ((j & 2) != 0) {
            ViewUtils.setThrottledClickListener(this.imageView, this.mCallback11);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The super constructor was given 0 local fields, so there are no registrations to report.
        return false;
    }

    @Override // app.databinding.RecyclerViewBindingBase
    public void setListModel(MultiMediaDetailFragment multiMediaDetailFragment) {
        this.listModel = multiMediaDetailFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 32 matches the id setListModel notifies.
        if (32 != i) {
            return false;
        }
        setListModel((MultiMediaDetailFragment) obj);
        return true;
    }
}
