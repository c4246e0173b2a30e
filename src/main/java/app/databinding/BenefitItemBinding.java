/*
 * Binds a row layout with an image and four text views that has no variables or observed data, so
 * binding only tracks whether a pass is pending. The constructor maps six views, tags the root and
 * calls invalidateAll, which sets one dirty bit and requests a rebind; executeBindings then just
 * clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

public class BenefitItemBinding extends ImageTextRowBinding {

    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTop, 2);
        sViewsWithIds.put(R.id.tvMiddle, 3);
        sViewsWithIds.put(R.id.tvBenefit, 4);
        sViewsWithIds.put(R.id.tvBottom, 5);
    }
    
    public long dirtyFlags;
    
    public BenefitItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings returns six views: index 0 is the root, and 1 to 5 come from the id table
        // above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }
    
    private BenefitItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindingComp) {
        super(component, root, 0, (AppCompatImageView) bindingComp[1], (LinearLayout) bindingComp[0], (AppCompatTextView) bindingComp[4],
                (AppCompatTextView) bindingComp[5], (AppCompatTextView) bindingComp[3], (AppCompatTextView) bindingComp[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, since the layout binds nothing.
        return true;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind through this path.
        return false;
    }
}
