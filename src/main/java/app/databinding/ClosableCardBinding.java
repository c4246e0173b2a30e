/*
 * Shows a primary and a secondary string in the two text views of a card that also holds a close
 * button. setVariable stores each string and sets its own dirty bit, 0x1 or 0x2, and invalidateAll
 * sets 0x4. executeBindings copies and clears the bits and writes only the text views whose bit,
 * or the full-refresh bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.R;

public class ClosableCardBinding extends TextPairBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The close button has no bound expression, so it is found by id and placed at index 3 of
        // the four-entry bindings array.
        viewIdMap.put(R.id.ibClose, 3);
    }

    // dirty flag
    public long dirtyFlags = -1L;
    // views
    public final MaterialCardView cardView;

    public ClosableCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ClosableCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The card is entry 0. Its tag and the two text views' tags are cleared, and the root is
        // tagged with this binding before the first full bind is scheduled.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.tvKeywordResult.setTag(null);
        this.tvKeywordResult2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 139 fills the first text view and 96 the second; any other id returns false.
        if (139 == variableId) {
            this.mPrimaryText = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(139);
            super.requestRebind();
        } else if (96 == variableId) {
            this.mSecondaryText = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(96);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String primaryText = this.mPrimaryText;
        String secondaryText = this.mSecondaryText;

        // Mask 0x5 is the primary bit plus full refresh, and 0x6 is the secondary bit plus full
        // refresh. Setting only the secondary text leaves the flags at 0x2, so the first view is
        // skipped and only the second is rewritten.
        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeywordResult, primaryText);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeywordResult2, secondaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /**
     * With zero observed slots there is nothing to react to here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
