/*
 * Shows or hides the top divider of a list layout depending on an item count supplied through data
 * binding. mapBindings fills four slots, root, top divider, a second divider and the list, and
 * passes them to the parent binding. setVariable stores the count and marks bit 1, and
 * invalidateAll marks bit 2. executeBindings turns the count into a visibility flag whenever
 * either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;

public class BasicListBinding extends DividerListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerTop, 2);
        sViewsWithIds.put(R.id.rvBasic, 3);
    }

    public long dirtyFlags;

    public BasicListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private BasicListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (View) bindings[1], (View) bindings[2],
                (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.topDivider.setTag(null);
        // 绑定标签
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones start value with bit 2 and requests a first pass, so the divider
        // state is evaluated even if setVariable is never called; a missing count then hides it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // 字段绑定
        if (84 == variableId) {
            handled = true;
            Integer count = (Integer) variable;
            this.count = count;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(84);
            requestRebind();
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long longDirtyFlags;

        synchronized (this) {
            longDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Integer dataCount = count;
        // Stays false when no bit is pending, but in that case it is not applied either, because
        // both checks use the same mask.
        boolean isVisible = false;
        if ((3L & longDirtyFlags) != 0L) {
            // A null count unboxes to 0 and hides the divider; a count of 3 gives 3 > 0, so the
            // divider is shown.
            isVisible = ViewDataBinding.safeUnbox(dataCount) > 0;
        }
        if ((3L & longDirtyFlags) != 0L) {
            // 控制可见性
            PriceBindings.setVisibleOrGone(this.topDivider, isVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
