/*
 * Binds one photo review tile, made of a thumbnail, a video badge and a clickable root layout, to
 * a CmContent and a click listener. Bit 1 marks a content change, bit 2 a listener change and bit
 * 4 the full refresh from invalidateAll. executeBindings reloads the image and badge when bit 1 or
 * 4 is set and attaches the root's click listener only on bit 4. A tap forwards whatever content
 * is current to whatever listener is current.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.review.CmContent;
import com.talverex.simsale.ui.view.dialog.PhotoReviewListDialog;
import app.utils.ViewUtils;

public class PhotoReviewItemBinding2 extends PhotoReviewItemBinding implements ClickListener.ClickHandler {

    public final AppCompatImageView thumbnailView;

    public final AppCompatImageView videoIconView;

    //
    // constructors
    //

    public PhotoReviewItemBinding2(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root
    ) {
        // the layout's views are looked up once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * The id map is null, so all three slots are tagged views: 0 the root, 1 the thumbnail, 2 the
     * video icon.
     */
    private PhotoReviewItemBinding2(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.thumbnailView = (AppCompatImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.videoIconView = (AppCompatImageView) bindings[2];
        this.videoIconView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    //
    // variable binding
    //

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 83 is the content and 102 the listener; any other id returns false.
        if (83 == variableId) {
            setContent((CmContent) variable);
        } else if (102 == variableId) {
            setListener((PhotoReviewListDialog.OnCmContentClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(CmContent content) {
        this.reviewContent = content;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setListener(PhotoReviewListDialog.OnCmContentClickListener listener) {
        // Bit 2 requests a rebind, but no view reads the listener; onClick fetches it at tap time,
        // so the latest one set is the one called.
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    //
    // click listeners
    //

    public final View.OnClickListener clickListener;

    @Override
    public final void onClick(int viewId, View view) {
        // listener - PhotoReviewItemBinding
        CmContent content = this.reviewContent;
        // Both values are read when the tap happens; content is passed on even when null, while a
        // null listener makes the tap do nothing.
        PhotoReviewListDialog.OnCmContentClickListener listener1 = this.listener;
        boolean listenerNotNull = listener1 != null;
        if (listenerNotNull) {
            listener1.onCmContentClick(content);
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

        String reviewImageUrl = null;
        final CmContent content = this.reviewContent;
        boolean videoVisible = false;

        // update 1 or 4
        if ((dirtyFlags & 5L) != 0L) {
            // Mask 5 is content (1) or full refresh (4). Example: with a null content the URL is
            // null and videoVisible is false, so loadImage gets a null URL with the placeholder
            // drawable and setVisibleOrGone gets false.
            reviewImageUrl = content != null ? content.mediaImagePath(0) : null;

            // content type is video
            videoVisible = content != null ? content.isVideoType() : false;
        }

        // listener click
        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on the full refresh; clickListener is final, so one attachment serves
            // every later content.
            ViewUtils.setThrottledClickListener(this.rootLayout, clickListener);
        }

        if ((dirtyFlags & 5L) != 0L) {
            PriceBindings.loadImage(this.thumbnailView, reviewImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnailView.getContext(), R.drawable.noimg_pdl_r));
            PriceBindings.setVisibleOrGone(this.videoIconView, videoVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which falls inside both the image mask 5 and the listener mask 4.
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
