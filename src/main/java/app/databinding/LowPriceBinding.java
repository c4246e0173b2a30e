/*
 * Holds references to the 30 views of a grid price item and binds no data to them. The static
 * table gives each view id its slot in the array that mapBindings fills. The private constructor
 * passes those slots to the superclass, keeps slot 0 as the root and runs invalidateAll. Each bind
 * pass only clears the single dirty bit, so hasPendingBindings stays true until the first pass has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

public class LowPriceBinding extends ItemGridBinding {

    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    /**
     * Maps each layout id to its slot in the bindings array. Every slot must stay below the 30
     * passed to mapBindings, and the superclass arguments are picked by slot; for example slot 25,
     * badgeSpace, is passed first.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewLeft, 1);
        sViewsWithIds.put(R.id.viewRight, 2);
        sViewsWithIds.put(R.id.clImage, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.topContainer, 5);
        sViewsWithIds.put(R.id.spaceSubject, 6);
        sViewsWithIds.put(R.id.llLowPrice, 7);
        sViewsWithIds.put(R.id.ivLowPriceTooltip, 8);
        sViewsWithIds.put(R.id.tvCoupon, 9);
        sViewsWithIds.put(R.id.tvSubject, 10);
        sViewsWithIds.put(R.id.clOtherLowPrice, 11);
        sViewsWithIds.put(R.id.tvOtherLowPriceName, 12);
        sViewsWithIds.put(R.id.llOtherLowPrice, 13);
        sViewsWithIds.put(R.id.tvOtherLowPrice, 14);
        sViewsWithIds.put(R.id.tvOtherLowPriceWon, 15);
        sViewsWithIds.put(R.id.clPrice, 16);
        sViewsWithIds.put(R.id.llPrice, 17);
        sViewsWithIds.put(R.id.price_tv, 18);
        sViewsWithIds.put(R.id.llPercent, 19);
        sViewsWithIds.put(R.id.tvDash, 20);
        sViewsWithIds.put(R.id.llOriginalPrice, 21);
        sViewsWithIds.put(R.id.tvDiscount, 22);
        sViewsWithIds.put(R.id.tvPercent, 23);
        sViewsWithIds.put(R.id.ivOtherLowPriceTooltip, 24);
        sViewsWithIds.put(R.id.badgeSpace, 25);
        sViewsWithIds.put(R.id.llTag, 26);
        sViewsWithIds.put(R.id.llBuy, 27);
        sViewsWithIds.put(R.id.tvBuyCount, 28);
        sViewsWithIds.put(R.id.vDiverBottom, 29);
    }

    public LowPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Collects the views in one pass over the hierarchy, because the private constructor needs
        // the filled array for its super call.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, null, sViewsWithIds));
    }

    private LowPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (View) bindings[25], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[16], (ImageView) bindings[4], (ImageView) bindings[8],
                (ImageView) bindings[24], (LinearLayout) bindings[27], (LinearLayout) bindings[7],
                (LinearLayout) bindings[21], (LinearLayout) bindings[13], (LinearLayout) bindings[19],
                (LinearLayout) bindings[17], (LinearLayout) bindings[26], (TextView) bindings[18],
                (View) bindings[6], (ConstraintLayout) bindings[5], (TextView) bindings[28],
                (TextView) bindings[9], (TextView) bindings[20], (TextView) bindings[22],
                (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[15],
                (TextView) bindings[23], (TextView) bindings[10], (View) bindings[29],
                (View) bindings[1], (View) bindings[2]);

        // Slot 0 is the root view. Its tag is cleared, and the binding is stored on the view under
        // the data-binding tag key so that it can be looked up from the view later.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every id as set and stores nothing, so this method never signals that a variable
        // is missing from this layout.
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; the pass only clears the pending flag so hasPendingBindings() turns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses. Setting it and requesting a rebind leaves
            // exactly one pending pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
