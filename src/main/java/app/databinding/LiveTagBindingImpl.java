/*
 * Binds one Live item and its hosting LiveBannerFragment to a banner row. The row's background
 * color comes from the item's position and the Live, the title shows the Live's status, and a tap
 * on the row opens the live detail screen. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The click listener is attached once, on
 * the initial pass scheduled by invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.navigation.NavController;

import app.live.detail.LiveDetailDirections;
import app.ui.base.LiveBannerFragment;
import app.ui.holder.PriceBindings;
import app.generated.callback.ClickListener;

import com.talverex.simsale.R;
import com.talverex.simsale.data.Constant;
import com.talverex.simsale.data.model.live.Live;

public class LiveTagBindingImpl extends LiveItemBinding11 implements ClickListener.ClickHandler {

    /**
     * Maps view ids that carry no binding expression to their slot in the array built by
     * mapBindings; the tag image lands in slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: fragment, 0x2: live, 0x4: position, 0x8: initial binding
    public long mDirtyFlags = -1L;
    /**
     * Uses ClickListener id 1, which forwards taps to onClick. It is created once, so the root
     * receives the same instance.
     */
    public final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.ivTagLive, 2);
    }

    public LiveTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root at 0, the title at 1 and the tag image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LiveTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.root.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root under the dataBinding tag id so it can be found from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 41 takes the fragment, 89 the Live and 143 the Integer position. Any other id returns
        // false so the caller knows it was not consumed.
        if (41 == variableId) {
            setViewModel((LiveBannerFragment) variable);
        } else if (89 == variableId) {
            setLive((Live) variable);
        } else {
            if (143 != variableId) {
                return false;
            }
            this.mPosition = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(143);
            requestRebind();
        }
        return true;
    }

    @Override
    public void setViewModel(LiveBannerFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    public void setLive(Live Live) {
        this.live = Live;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public final void onClick(int viewID, View callbackArg_0) {
        // Copies both fields to locals so the null checks and the navigation see the same values.
        LiveBannerFragment viewModel = this.viewModel;
        Live live = this.live;
        if (viewModel != null) {
            if (live != null) {
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(viewModel);
                LiveDetailDirections.Companion directions = LiveDetailDirections.Companion;
                // The detail destination receives Constant.LIVE_DETAIL_URL with the Live's sno
                // appended.
                controller.navigate(directions.actionLiveDetail(Constant.LIVE_DETAIL_URL + live.getSno()));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset inside the lock, so a setter that runs during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Live live = this.live;
        Integer position = mPosition;
        // The 0xe mask covers live 0x2, position 0x4 and initial 0x8. A change to the fragment
        // alone (0x1) leaves the color untouched.
        long colorDirty = 0xeL & dirtyFlags;
        boolean liveNotNull12 = false;
        int androidIntViewModelParseBannerColorPositionLive0;
        if (colorDirty != 0L) {
            // Example: flags 0x2 with a non-null Live give true. Flags 0x4 give false, but then
            // the 0xa branch below does not run, so visibility is left as it was.
            if ((dirtyFlags & 0xaL) != 0L && live != null) {
                liveNotNull12 = true;
            }
            // safeUnbox turns a null position into 0 before the color is parsed.
            androidIntViewModelParseBannerColorPositionLive0 = LiveBannerFragment.parseBannerColor(safeUnbox(position), live);
        } else {
            androidIntViewModelParseBannerColorPositionLive0 = 0;
        }
        if ((0xaL & dirtyFlags) != 0L) {
            // Passes whether a Live is present, together with the live or initial bits.
            PriceBindings.setVisibleOrGone(this.root, liveNotNull12);
            app.utils.ViewUtils.setLiveBannerStatus(this.title, live);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Attached only on the initial pass, so later rebinds do not replace the throttled
            // listener.
            app.utils.ViewUtils.setThrottledClickListener(this.root, mCallback);
        }
        if (colorDirty != 0L) {
            // A new ColorDrawable is created each time the Live or the position changes.
            this.root.setBackground(new ColorDrawable(androidIntViewModelParseBannerColorPositionLive0));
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
            // Replaces all pending bits with 0x8. That bit alone drives the color, status and
            // listener branches.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registers no observable slots, so no field change
        // needs handling.
        return false;
    }

    public static LiveTagBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the view_live_onair_banner layout through DataBindingUtil.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_onair_banner, root, attachToRoot);
    }
}
