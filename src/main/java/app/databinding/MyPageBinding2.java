/*
 * Binds a layout that has a divider, a RecyclerView and an included toolbar layout, driving the
 * toolbar from a single text variable. On a full invalidation the toolbar gets a fixed string
 * resource as its text and true as its flag. Whenever text changes, it is passed on as the toolbar
 * hint. Each executeBindings pass ends by flushing the included binding. hasPendingBindings,
 * invalidateAll and setLifecycleOwner all cascade to it so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;

public class MyPageBinding2 extends TextListBinding {

    /**
     * Bits: 0x1 is the included toolbar binding, 0x2 the text and 0x4 a full invalidation.
     */
    public long mDirtyFlags = -1;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four mapped slots: the root at 0, the included toolbar at 1, the divider at 2 and the
        // RecyclerView at 3. The include sits under the view at index 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.rvMyPage, 3);
    }


    public MyPageBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MyPageBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange maps to the included toolbar binding.
        super(dataBindingComponent, root, 1
                , (View) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (ToolbarBinding) bindings[1]
        );


        this.rootLayout.setTag(null);

        // Marks the included binding as contained, so its rebind requests go through this parent
        // instead of being scheduled on their own.
        setContainedBinding(this.menuBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The included binding needs the same owner to observe any LiveData bound inside it.
        menuBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (139 == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(java.lang.String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // The resource string and the flag never vary, so they are applied only on a full
        // invalidation (0x4).
        if ((dirtyFlags & 0x4L) != 0) {


            // f is the binding's root view
            this.menuBinding.setText(getRoot().getResources().getString(R.string.theme_white));
            this.menuBinding.setFlag(true);
        }
        // 0x6 covers a text change (0x2) and a full invalidation (0x4). For example,
        // setText("abc") sets 0x2, 0x2 & 0x6 is non-zero, and only the hint is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.menuBinding.setHint(text);
        }

        // runs the included binding's pending bindings
        executeBindingsOn(this.menuBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because this binding's executeBindings
        // is what flushes it.
        if (menuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes its next flush rebind every one of its views.
        this.menuBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeMenuBinding((ToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMenuBinding(ToolbarBinding MenuBinding, int fieldId) {
        // The child is flushed on every pass, so bit 0x1 only needs to mark this parent as
        // pending.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
