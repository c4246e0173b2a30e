/*
 * Fills the title label of a recent-products block with a String. setVariable also accepts a
 * MyPageViewModel and a Fragment, but only the text bit 0x2 or the initial bit 0x8 makes
 * executeBindings write to the label. onFieldChange accepts changes reported for observable slot 0
 * by setting bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.my.MyPageViewModel;

public class MyPageRecentBindingImpl extends ContentHeaderBinding {

    /**
     * Slots 2 to 5 hold the inner layout, the list, the divider and the empty view, which have no
     * expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: view model, 0x2: text, 0x8: initial binding
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.clRecentProduct, 2);
        sViewsWithIds.put(R.id.rvRecentProduct, 3);
        sViewsWithIds.put(R.id.vLine, 4);
        sViewsWithIds.put(R.id.vEmpty, 5);
    }

    public MyPageRecentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MyPageRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[5]
                , (View) bindings[4]
        );
        this.root.setTag(null);
        this.label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 151 takes the view model, 139 the text and 41 the parent fragment. Any other id
        // returns false.
        if (151 == variableId) {
            MyPageViewModel viewModel = (MyPageViewModel) variable;
        } else if (139 == variableId) {
            this.mText = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(139);
            requestRebind();
        } else {
            if (41 != variableId) {
                return false;
            }
            Fragment parentFragment = (Fragment) variable;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = mText;
        // 0xa combines text 0x2 and initial 0x8. Example: flags 0x1 give 0x1 & 0xa = 0, so the
        // label stays as it is.
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 satisfies the label check, so the first pass writes the text, or null if no text
            // has been set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is handled, and only field id 0 marks bit 0x1 and returns true; any other id
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        MyPageViewModel viewModel = (MyPageViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
