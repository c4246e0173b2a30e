/*
 * Binds the live replay list layout from LiveListBinding: a button, a RecyclerView and an
 * empty-state text. The adapter given as variable 1 is kept for clicks, and tapping the button
 * hands the view to that adapter's onClick. Only the full refresh from invalidateAll (bit 4)
 * changes views: it attaches the throttled button listener and sets the highlighted empty-state
 * title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickListener;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.live.Live;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter;
import app.utils.ViewUtils;

public class LiveReplayBinding extends LiveListBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    //
    // constructors
    //

    public LiveReplayBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // the layout's views are looked up once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LiveReplayBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Slot 3, the RecyclerView, is the only view found by id; slots 1 and 2 are tagged views
        // whose tags are cleared below.
        super(bindingComponent, root, 0,
            (AppCompatButton) bindings[2],
            (RecyclerView) bindings[3],
            (TextView) bindings[1]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        replayListener = new ClickListener(this, 1);
        invalidateAll();
    }

    //
    // variable binding
    //

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 stores the adapter and sets bit 1; id 89 returns true after the cast but the value
        // is not kept; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            this.liveAdapter = (LiveAdapter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (89 == variableId) {
            Live live = (Live) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    //
    // immutable array
    //

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvLive, 3);
    }

    //
    // click listeners
    //

    public final View.OnClickListener replayListener;

    @Override
    public final void onClick(int viewId, View view) {
        // listener - LiveReplayBinding
        LiveAdapter viewAdapter = this.liveAdapter;
        // adapterNull holds true when an adapter is present; with no adapter set, the tap is
        // ignored.
        boolean adapterNull = viewAdapter != null;
        if (adapterNull) {
            // The second argument is always null here, and viewId is not checked because this
            // binding creates only one ClickListener.
            viewAdapter.onClick(view, null);
        }
    }

    //
    // flags
    //

    public long mDirtyFlags = -1L;

    //
    // executions
    //

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bit 1 from an adapter change is outside mask 4, so swapping the adapter updates no view;
        // onClick reads the adapter at tap time instead.
        if ((dirtyFlags & 4L) != 0L) {
            // listener assign
            ViewUtils.setThrottledClickListener(this.actionButton, replayListener);

            // style change
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.emptyText,
                DataBinding.highlightLive(
                    this.emptyText.getResources().getString(R.string.title_live_replay),
                    ViewDataBinding.getColorFromResource(this.emptyText, R.color.main_live_color)
                )
            );
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit executeBindings acts on.
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int scopedFieldId) { return false; }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
