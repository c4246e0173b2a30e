/*
 * Binds a player control layout that has no data variables; it only maps seven views and passes
 * them to the superclass. VIEW_ID_INDEXES gives each control its slot in the array that
 * mapBindings fills. executeBindings only clears the dirty flags, so hasPendingBindings turns
 * false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.talverex.simsale.R;

public class PlayerControlsBinding extends VideoPlayerBinding {

    /**
     * Keys are view ids and values are slots in the bindings array; slot 0, the root, is not in
     * this map.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_ID_INDEXES.put(R.id.vPlayerBottomDim, 1);
        VIEW_ID_INDEXES.put(R.id.exo_play, 2);
        VIEW_ID_INDEXES.put(R.id.exo_pause, 3);
        VIEW_ID_INDEXES.put(R.id.exo_progress, 4);
        VIEW_ID_INDEXES.put(R.id.tvDuration, 5);
        VIEW_ID_INDEXES.put(R.id.tbMute, 6);
    }

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root plus the six ids registered in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_ID_INDEXES));
    }

    private PlayerControlsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (DefaultTimeBar) bindings[4],
                (ToggleButton) bindings[6],
                (TextView) bindings[5],
                (View) bindings[1]);
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until executeBindings next runs.
            dirtyFlags = 0b1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing; executeBindings reads no variable.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int id) {
        return false;
    }
}
