/*
 * Binds a live-pick banner card that previews the first video of a GodsBanner: its thumbnail, the
 * banner's title and the first video's duration. setVariable stores the banner (bit 0x1), the
 * adapter (0x2) and the loading flag (0x4), and invalidateAll sets 0x8. executeBindings reads and
 * clears these bits, records branch bits 0x10 to 0x80 as it goes, and updates only the affected
 * views. A click on the card passes the view and the banner to the adapter's dispatchItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.Vod;
import com.talverex.simsale.data.model.live.GodsBanner;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.adapter.commerce.VodRecentAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;
import app.util.StringUtils;
import app.utils.ViewUtils;

import java.util.List;

public class VodBinding extends LiveBannerBinding implements ClickListener.ClickHandler {

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback1;
    public final MaterialCardView cardView;
    public final TextView titleView;

    /**
     * Starts with every bit set, until invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1;

    public VodBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots. sViewsWithIds places the player, error text and replay button at 6, 7 and 8,
        // and the other slots come from tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[8],
                (ConstraintLayout) bindings[4],
                (RoundedImageView) bindings[2],
                (PlayerView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[7]);
        this.container.setTag(null);
        this.thumbnail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        // Records this binding on the root view, so the library can find the binding from the
        // view.
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1 /* callbackHandlerId */);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            this.mBanner = (GodsBanner) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (1 == variableId) {
            this.adapter = (VodRecentAdapter) variable;
            synchronized (this) {
                // No mask in executeBindings includes 0x2. The adapter is read only when the card
                // is clicked.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (62 == variableId) {
            this.mLoading = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(62);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GodsBanner banner = mBanner;
        Boolean loading = mLoading;
        boolean vodItemSizeGtZero = true;
        String vodddGetDurationVod0EmptyVodItemVod0 = null;
        List<Vod> bannerGetVod;
        boolean vodNonNull;
        String vodItemGetThumbnail;
        String bannerGetPoTitle;

        // 0x9 means a new banner (0x1) or a full refresh (0x8). Without either, the banner values
        // stay null and the views that depend on them are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            if (banner != null) {
                bannerGetPoTitle = banner.getPoTitle();
                bannerGetVod = banner.getVod();
            } else {
                bannerGetVod = null;
                bannerGetPoTitle = null;
            }
            // getFromList gives null for a null list or an index out of range, so an empty list
            // leaves vod0 null and the thumbnail null.
            Vod vod0 = bannerGetVod != null ? ViewDataBinding.getFromList(bannerGetVod, 0) : null;
            vodNonNull = bannerGetVod != null;
            // 0x20 records a non-null video list and 0x10 records a null list. The size test below
            // relies on 0x20.
            dirtyFlags |= vodNonNull ? 0x20L : 0x10L;
            vodItemGetThumbnail = vod0 != null ? vod0.getThumbnail() : null;
        } else {
            vodNonNull = false;
            bannerGetVod = null;
            vodItemGetThumbnail = null;
            bannerGetPoTitle = null;
        }

        // 0xc means a new loading value (0x4) or a full refresh (0x8). A null Boolean unboxes to
        // false.
        boolean bindingLoading = (dirtyFlags & 0xcL) != 0
                ? (ViewDataBinding.safeUnbox(loading)) : false;

        // The flag stays true only when the list is non-null and has at least one item. For
        // example, a null list or a list of size 0 both turn it false here.
        if ((dirtyFlags & 0x20L) == 0
                || (bannerGetVod != null ? bannerGetVod.size() : 0) <= 0) {
            vodItemSizeGtZero = false;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            if (!vodNonNull) {
                vodItemSizeGtZero = false;
            }
            // 0x80 is set only when the list has items. Example: a banner with two videos gets
            // 0x80, and one with an empty list gets 0x40 and a blank duration.
            dirtyFlags |= vodItemSizeGtZero ? 0x80L : 0x40L;
        } else {
            vodItemSizeGtZero = false;
        }

        String vodddGetDurationVod0 = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // get(0) cannot go out of range here, because 0x80 is set only after the size test
            // found at least one item.
            Vod vod0 = bannerGetVod != null ? bannerGetVod.get(0) : null;
            // A null first video is formatted as a duration of 0.
            vodddGetDurationVod0 = DataBinding.formatMinutesSeconds(
                    vod0 != null ? vod0.getDuration() : 0);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // When there are no videos, the duration text is the empty string rather than null, so
            // any earlier duration is cleared.
            vodddGetDurationVod0EmptyVodItemVod0 = vodItemSizeGtZero ? vodddGetDurationVod0 : "";
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The container is visible while loading is true and gone when loading is false or
            // null.
            PriceBindings.setVisibleOrGone(
                    this.container,
                    bindingLoading);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The thumbnail string may be null here. The noimg_pdl_r drawable is passed alongside
            // it as the placeholder.
            StringUtils.loadWithPlaceholder(
                    this.thumbnail,
                    R.drawable.noimg_pdl_r,
                    this.thumbnail,
                    vodItemGetThumbnail);
            TextViewBindingAdapter.setText(this.titleView, bannerGetPoTitle);
            TextViewBindingAdapter.setText(this.titleText, vodddGetDurationVod0EmptyVodItemVod0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener and the 30 passed to truncateText are applied only on a full refresh,
            // because neither depends on a variable.
            ViewUtils.setThrottledClickListener(this.cardView, this.mCallback1);
            ViewUtils.truncateText(this.titleView, 30);
        }
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pvVod, 6);
        sViewsWithIds.put(R.id.tvError, 7);
        sViewsWithIds.put(R.id.btErrorReplay, 8);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // Both values are read at click time. With no adapter set, the click does nothing.
        GodsBanner viewModel = mBanner;
        VodRecentAdapter adapter = this.adapter;

        boolean adapterJavaLangObjectNull = adapter != null;
        if (adapterJavaLangObjectNull) {
            adapter.dispatchItemClick(view, viewModel);
        }
    }

    public static VodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_live_pick_banner through DataBindingUtil and returns the binding for that
        // layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_pick_banner, root, attachToRoot);
    }
}
