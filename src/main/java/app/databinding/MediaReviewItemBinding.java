/*
 * Binds one media entry of a multi-media review. It shows the thumbnail for non-video media or the
 * PlayerView for video, shows the container only when selected, and routes taps on the button and
 * play icon to the fragment's onClickPlay(). No observables are registered, so changes arrive only
 * through setMedia, setFragment and the selected variable. Each of these sets a dirty bit and
 * requests a rebind, and executeBindings applies the groups whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.ProductReviewViewModel;
import com.talverex.simsale.data.model.review.Media;
import com.talverex.simsale.ui.fragment.review.MultiMediaContentFragment;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.utils.ViewUtils;

public class MediaReviewItemBinding
        extends MultiMediaContentBinding
        implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvError is found by id and placed in slot 6; the other views carry binding tags.
        sViewsWithIds.put(R.id.tvError, 6);
    }


    public final ConstraintLayout mRoot;

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    /**
     * Pending bits are 1 for media, 2 for the fragment, 8 for selected and 16 for a full refresh.
     * The value starts at -1 until invalidateAll sets it to 16.
     */
    public long mDirtyFlags = -1L;

    public MediaReviewItemBinding(DataBindingComponent viewReviewBindings, View view) {
        this(viewReviewBindings, view,
                ViewDataBinding.mapBindings(viewReviewBindings, view, 7, null, sViewsWithIds));
    }

    // Takes the views found by mapBindings, indexed by their binding position.
    private MediaReviewItemBinding(DataBindingComponent viewReviewBindings, View view, Object[] bindings) {
        super(viewReviewBindings, view, 0,
                (MaterialButton) bindings[5],
                (ConstraintLayout) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (PlayerView) bindings[2],
                (TextView) bindings[6]);
        super.button.setTag(null);
        super.container.setTag(null);
        super.thumbnail.setTag(null);
        super.playIcon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        super.playerView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 2 goes to the button and id 1 to the play icon; both end up calling the fragment's
        // onClickPlay().
        this.mCallback1 = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (MediaReviewItemBinding.this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (MediaReviewItemBinding.this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;

        if (83 == variableId) {
            setMedia((Media) value);
        } else if (41 == variableId) {
            setFragment((MultiMediaContentFragment) value);
        } else if (151 == variableId) {
            ProductReviewViewModel productReviewViewModel = (ProductReviewViewModel) value;
        } else if (62 == variableId) {
            // selected has no setter of its own. A null value later unboxes to false and hides the
            // container.
            selected = (Boolean) value;
            synchronized (this) {
                this.mDirtyFlags = mDirtyFlags | 8L;
            }

            notifyPropertyChanged(62);
            requestRebind();
        } else
            handled = false;

        return handled;
    }

    @Override
    public void setFragment(MultiMediaContentFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // No binding pass reads bit 2. onClick reads the fragment field at tap time, so a new
            // fragment takes effect without a rebind.
            mDirtyFlags = mDirtyFlags | 2L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setMedia(Media media) {
        this.media = media;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }

        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        int hasFragment = 0;
        // Source ids 1 and 2 run the same call. Any other id is ignored, as is a tap made before a
        // fragment is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MultiMediaContentFragment multiMediaContentFragment = fragment;
                if (multiMediaContentFragment != null)
                    hasFragment = 1;

                if (hasFragment != 0) {
                    multiMediaContentFragment.onClickPlay();
                }
            }
        } else {
            MultiMediaContentFragment multiMediaContentFragment = fragment;
            if (multiMediaContentFragment != null)
                hasFragment = 1;
            if (hasFragment != 0) {
                multiMediaContentFragment.onClickPlay();
            }
        }
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            // Taking and zeroing the bits together keeps a change made mid-pass pending for the
            // next rebind.
            flag = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Media media = this.media;
        Boolean selected = this.selected;

        boolean isNotVideoType = false;
        boolean type = false;

        // 17 is media (1) or full refresh (16). Null media counts as not video: the thumbnail is
        // visible and the player gone, while video media reverses both.
        if((flag & 17L) != 0L) {
            if(media != null) {
                type = media.isVideoType();
            }
            isNotVideoType = !type;
        }
        boolean isSelected = false;
        // 24 is selected (8) or full refresh (16), and a null selected value yields false.
        if((flag & 24L) != 0L) {
            isSelected = ViewDataBinding.safeUnbox(selected);
        }
        // Setup that runs only on a full refresh: a transparent background tint on the button,
        // plus throttled click listeners on the button and the play icon.
        if((flag & 16L) != 0L) {
            MaterialButton button = super.button;
            int color = ViewDataBinding.getColorFromResource(button, R.color.transparent_100);
            ViewUtils.setBackgroundTint(button, color);
            ViewUtils.setThrottledClickListener(super.button, mCallback1);
            ViewUtils.setThrottledClickListener(super.playIcon, mCallback2);
        }
        if((flag & 24L) != 0L) {
            ConstraintLayout container = super.container;
            PriceBindings.setVisibleOrGone(container, isSelected);
        }
        if((flag & 17L) != 0L) {
            AppCompatImageView appCompatImageView = super.thumbnail;
            PriceBindings.setVisibleOrGone(appCompatImageView, isNotVideoType);
            PlayerView playerView = super.playerView;
            PriceBindings.setVisibleOrGone(playerView, type);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so there is never a field change to report.
        return false;
    }
}
