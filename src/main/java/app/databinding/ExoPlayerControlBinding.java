/*
 * Binds the player control layout and gives code typed access to its views: eleven views found
 * through the id table, plus the root, are looked up once in the constructor and handed to the
 * parent class. It holds no bound variables. setVariable stores nothing, and executeBindings only
 * clears the dirty flags. The flags therefore only record whether a pass has been requested since
 * the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.talverex.simsale.R;

public class ExoPlayerControlBinding extends PlayerControlBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The private constructor
     * casts each slot to a fixed view type, so changing a number here means changing the matching
     * cast there.
     */
    public final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.exo_text, 1);
        sViewsWithIds.put(R.id.exo_play, 2);
        sViewsWithIds.put(R.id.exo_pause, 3);
        sViewsWithIds.put(R.id.clSetting, 4);
        sViewsWithIds.put(R.id.exo_position, 5);
        sViewsWithIds.put(R.id.slash, 6);
        sViewsWithIds.put(R.id.exo_duration, 7);
        sViewsWithIds.put(R.id.tbMute, 8);
        sViewsWithIds.put(R.id.exo_minimal_fullscreen, 9);
        sViewsWithIds.put(R.id.exo_progress, 10);
        sViewsWithIds.put(R.id.ivFullScreenExit, 11);
    }

    public long mDirtyFlags = -1;

    public ExoPlayerControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 12 is the size of the views array: slot 0 for the root layout passed first to the
        // parent, and slots 1 to 11 from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private ExoPlayerControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0,
                (ConstraintLayout) views[0],
                (ConstraintLayout) views[4],
                (TextView) views[7],
                (ImageView) views[9],
                (ImageButton) views[3],
                (ImageButton) views[2],
                (TextView) views[5],
                (DefaultTimeBar) views[10],
                (TextView) views[1],
                (ImageView) views[11],
                (TextView) views[6],
                (ToggleButton) views[8]);
        rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can later
        // be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no views to update, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is accepted and nothing is stored, so this always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
