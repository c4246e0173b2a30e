/*
 * Binds a withdrawal-complete screen with an included toolbar and a text view that carries the
 * confirm click listener to its fragment and a message string. setVariable and setMessage record
 * dirty bits. executeBindings passes the fragment, and the message as the toolbar title, to the
 * toolbar, attaches the click listener on a full rebind, then runs the toolbar's bindings. A click
 * calls onConfirmClick on the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.auth.myInfo.WithDrawCompleteFragment;

import app.generated.callback.ClickListener;

public class WithDrawCompleteBinding2 extends WithDrawCompleteBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ToolbarHomeBinding toolbarBinding;
    
    static {
        // Root index 0 includes view_toolbar_home at slot 2; the divider is the only view found by
        // id, at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{2}, new int[]{R.layout.view_toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }
    
    /**
     * Dirty bits: 1 toolbar, 2 message, 4 fragment, 8 full rebind.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final View.OnClickListener confirmClickListener;
    
    public WithDrawCompleteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 a tagged text view, 2 the toolbar and 3 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private WithDrawCompleteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingComp) {
        super(bindingComponent, root, 1, (ToolbarHomeBinding) bindingComp[2], (View) bindingComp[3], (TextView) bindingComp[1]);
        this.toolbarBinding = toolbar;
        this.dirtyFlags = -1L;
        // Routes the toolbar's rebind requests through this binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        this.rootLayout = (LinearLayout) bindingComp[0];
        this.rootLayout.setTag(null);
        this.bodyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is the only one, and onClick ignores the id.
        this.confirmClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 139 goes through setMessage and 41 stores the fragment with bit 4; other ids return
        // false.
        if (139 == variableId) {
            setMessage((String) variable);
        } else if (41 == variableId) {
            this.withDrawCompleteFragment = (WithDrawCompleteFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }
    
    @Override
    public void setMessage(String message) {
        // Bit 2 reaches only the branch that sets the toolbar title.
        this.message = message;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // A click with no fragment set is ignored.
        WithDrawCompleteFragment fragment = this.withDrawCompleteFragment;
        if ((fragment != null) ? true : false) {
            fragment.onConfirmClick();
        }
    }
    
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String message = this.message;
        WithDrawCompleteFragment fragment = this.withDrawCompleteFragment;
        // 10 is message bit 2 plus bit 8, and 12 is fragment bit 4 plus bit 8. For example,
        // setMessage alone gives flags 2, so only the title is updated.
        long flags = j & 10;
        if ((j & 12) != 0) {
            this.toolbarBinding.setFragment(fragment);
        }
        // Toolbar flags and the click listener are applied only on a full rebind.
        if ((j & 8) != 0) {
            this.toolbarBinding.setBack(true);
            this.toolbarBinding.setMenu(false);
            app.utils.ViewUtils.setThrottledClickListener(this.bodyText, this.confirmClickListener);
        }
        if (flags != 0) {
            this.toolbarBinding.setTitle(message);
        }
        // Runs the toolbar's pending bindings after its variables were set.
        executeBindingsOn(this.toolbarBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the included toolbar has some.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 passes every mask in executeBindings, and the toolbar is invalidated as well.
            this.dirtyFlags = 8;
        }
        this.toolbarBinding.invalidateAll();
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ToolbarHomeBinding binding = (ToolbarHomeBinding) object;
                // Only fieldId 0 sets bit 1, which no mask reads, so it only leads to a pass that
                // ends in the toolbar's bindings.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }

            default: {
                return false;
            }
        }
    }
}
