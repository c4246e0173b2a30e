/*
 * Binds a layout to a MyInfoViewModel2 item. executeBindings does one thing: it attaches a
 * throttled click listener to the label. A label click goes through onClick to the item's
 * onViewClicked. Setting the item registers it as observed slot 0, so onFieldChange can mark bit
 * 0x1 dirty when the item reports a change. invalidateAll sets bit 0x2, and only that bit causes
 * the listener to be attached. Every read and write of the flags happens inside a block
 * synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.account.viewmodel.MyInfoViewModel2;
import app.generated.callback.ClickListener;
import com.talverex.simsale.R;
import app.utils.ViewUtils;

public class DeliveryBinding extends SelectItemBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills, so the
     * constructor can cast slots 2 to 5 to their view types.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vEmpty, 2);
        sViewsWithIds.put(R.id.clNonDelivery, 3);
        sViewsWithIds.put(R.id.tvDelivery, 4);
        sViewsWithIds.put(R.id.tvDeliveryContent, 5);
    }

    // listeners
    public final View.OnClickListener itemClick1;

    /**
     * Bit 0x1 marks the item dirty and bit 0x2 marks a full invalidation. The field starts at -1,
     * with all bits set, until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public DeliveryBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private DeliveryBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each slot index must match the view type the superclass parameter expects; a mismatched
        // index throws ClassCastException at this cast.
        super(component, root, 1, (ConstraintLayout) bindings[3] /* clNonDelivery */,
                (ConstraintLayout) bindings[0] /* content */, (TextView) bindings[4] /* tvDelivery */,
                (TextView) bindings[5] /* tvDeliveryContent */, (TextView) bindings[1] /* label */,
                (View) bindings[2] /* vEmpty */);
        this.content.setTag(null);
        this.label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        itemClick1 = new ClickListener(this, 1);
        // Called last so the first executeBindings sees bit 0x2 and attaches the click listener,
        // which exists only from the line above.
        invalidateAll();
    }

    // variable id 151 = item
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            setItem((MyInfoViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(MyInfoViewModel2 item) {
        // Registering as slot 0 makes later change notifications from this item reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MyInfoViewModel2) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for any property change; it sets bit 0x1 and returns true so a rebind is
     * scheduled.
     */
    private boolean onChangeItem(MyInfoViewModel2 ItemObject, int fieldId) {
        switch (fieldId) {
            // any property of the item changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int i, View v) {
        // item.onViewClicked(v)
        MyInfoViewModel2 javaLangObjectNullItem = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The item is read at click time, so a null item turns the click into a no-op instead of
        // an exception.
        itemJavaLangObjectNull = (javaLangObjectNullItem) != (null);
        if (itemJavaLangObjectNull) {




            javaLangObjectNullItem.onViewClicked(v);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listener, so a new item alone binds nothing visible. For
        // example, flags 0x1 give 0x1 & 0x2 = 0 and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setThrottledClickListener(this.label, this.itemClick1);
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
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

}
