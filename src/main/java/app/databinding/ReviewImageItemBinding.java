/*
 * Binds one review media row: an avatar, a thumbnail, a PlayerView and a divider. Their visibility
 * depends on whether the media is video, and the text variable feeds the avatar image load. Taps
 * on the avatar, player and divider each report the media's cm index and the stored position
 * through ProductReviewViewModel.emitCmPosition. The setters store values and set dirty bits, but
 * executeBindings applies only the media, text and one-time groups; the view model and position
 * are read at tap time. No observables are registered, so onFieldChange never reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.ProductReviewViewModel;
import com.talverex.simsale.data.model.review.Media;
import com.talverex.simsale.ui.view.RoundedImageView;

import app.data.scroll.ReviewCountViewModel;
import app.util.StringUtils;
import app.utils.ViewUtils;
import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;

public class ReviewImageItemBinding
        extends ReviewItemBinding4
        implements ClickListener.ClickHandler {

    public final ConstraintLayout mRoot;

    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    /**
     * Pending bits are 1 for media, 4 for count (stored as position), 8 for text, 16 for the view
     * model and 64 for a full refresh. The value stays -1 until invalidateAll sets it to 64.
     */
    public long mDirtyFlags = -1L;

    public ReviewImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are no includes and no id-mapped views, so all five slots are filled from binding
        // tags.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Takes the views found by mapBindings, indexed by their binding position.
    private ReviewImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RoundedImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (PlayerView) bindings[1],
                (View) bindings[2]);
        this.avatar.setTag(null);
        this.thumbnail.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        super.playerView.setTag(null);
        super.divider.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 2 goes to the divider, 1 to the player and 3 to the avatar, as wired in
        // executeBindings. All three lead to the same call in onClick.
        this.mCallback1 = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Media media = super.media;
        String text = super.text;
        boolean isVideo = false;
        boolean isNotVideo = false;

        // 65 is media (1) or full refresh (64), and 72 is text (8) or full refresh.
        long mediaDirty = dirtyFlags & 65L;
        long textDirty = dirtyFlags & 72L;

        if (mediaDirty != 0L) {
            boolean type = false;
            if (media != null)
                type = media.isVideoType();
            isVideo = type;
            // type ^ true is the negation of type. With null media, isVideo ends false and
            // isNotVideo true, so the avatar is visible while the thumbnail, player and divider
            // are gone.
            isNotVideo = type ^ true;
        }

        // Listeners are attached only on a full refresh, and the views keep them across later
        // partial passes.
        if ((dirtyFlags & 64L) != 0L) {
            RoundedImageView view = super.avatar;
            ViewUtils.setThrottledClickListener(view, this.mCallback3);
            PlayerView view2 = super.playerView;
            ViewUtils.setThrottledClickListener(view2, this.mCallback2);
            View view3 = super.divider;
            ViewUtils.setThrottledClickListener(view3, this.mCallback1);
        }
        if (mediaDirty != 0L) {
            RoundedImageView view = super.avatar;
            PriceBindings.setVisibleOrGone(view, isNotVideo);
            AppCompatImageView view2 = super.thumbnail;
            PriceBindings.setVisibleOrGone(view2, isVideo);
            PlayerView view3 = super.playerView;
            PriceBindings.setVisibleOrGone(view3, isVideo);
            View view4 = super.divider;
            PriceBindings.setVisibleOrGone(view4, isVideo);
        }
        if (textDirty != 0L) {
            RoundedImageView imageView = super.avatar;
            // Whenever text or a full refresh is pending, the avatar, the placeholder drawable and
            // the text are handed to StringUtils.loadWithPlaceholder.
            StringUtils.loadWithPlaceholder(imageView, R.drawable.noimg_pdl_r, imageView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        // The constructor registers no observable fields, so nothing can arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;

        if (83 == variableId) {
            this.setMedia((Media) value);
        } else if (2 == variableId) {
            Integer position = (Integer) value;
        } else if (109 == variableId) {
            // Variable 109 goes through setCount into the position field that onClick passes on.
            this.setCount((Integer) value);
        } else if (48 == variableId) {
            this.setText((String) value);
        } else if (151 == variableId) {
            this.setViewModel((ProductReviewViewModel) value);
        } else if (152 == variableId) {
            ReviewCountViewModel reviewCountViewModel = (ReviewCountViewModel) value;
        } else
            handled = false;

        return handled;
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
    public void setCallback(ReviewCountViewModel reviewCountViewModel) {

    }

    @Override
    public void setCount(Integer count) {
        this.position = count;
        synchronized (this) {
            // Bit 4 is in no executeBindings mask; the value matters only at tap time in onClick.
            mDirtyFlags = mDirtyFlags | 4L;
        }

        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {

    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 8L;
        }

        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setViewModel(ProductReviewViewModel productReviewViewModel) {
        this.viewModel = productReviewViewModel;
        synchronized (this) {
            // Like bit 4, bit 16 drives no binding, because onClick reads the view model directly.
            mDirtyFlags = mDirtyFlags | 16L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        int hasViewModel = 0;
        // All three source ids run the same logic: nothing happens unless both a view model and
        // media are set, and a null position is passed on unchanged. For example, with media whose
        // getCmIdx() returns 5 and a count of 2, a tap calls emitCmPosition(5, 2).
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ProductReviewViewModel viewModel = this.viewModel;
                    Media m = this.media;
                    Integer pos = this.position;
                    if (viewModel != null)
                        hasViewModel = 1;

                    if (hasViewModel != 0) {
                        if (m != null) {
                            viewModel.emitCmPosition(m.getCmIdx(), pos);
                        }
                    }
                }
            } else {
                ProductReviewViewModel viewModel = this.viewModel;
                Media m = this.media;
                Integer pos = this.position;
                if (viewModel != null)
                    hasViewModel = 1;

                if (hasViewModel != 0) {
                    if (m != null) {
                        viewModel.emitCmPosition(m.getCmIdx(), pos);
                    }
                }
            }
        } else {
            ProductReviewViewModel viewModel = this.viewModel;
            Media m = this.media;
            Integer pos = this.position;
            if (viewModel != null)
                hasViewModel = 1;

            if (hasViewModel != 0) {
                if (m != null) {
                    viewModel.emitCmPosition(m.getCmIdx(), pos);
                }
            }
        }
    }
}
