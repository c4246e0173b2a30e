/*
 * Binds a review thumbnail cell to a CmContent review, a liked flag and a ProductReviewViewModel.
 * Each setter stores its value, sets a bit in mDirtyFlags (0x1 review, 0x2 liked, 0x4 view model,
 * 0x8 full rebind) and requests a rebind. executeBindings then loads the thumbnail, shows the
 * action button when liked, and shows the play icon for videos that are not liked. A tap on the
 * thumbnail comes back through onClick with source id 1 and posts to one of two model values
 * depending on the liked state. The four views are read from the mapBindings array in init rather
 * than passed to the parent.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.util.loadWithPlaceholder
import app.utils.setBackgroundTint
import app.utils.setThrottledClickListener
import app.generated.callback.ClickListener
import app.ui.holder.PriceBindings
import com.google.android.material.button.MaterialButton
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.ui.view.RoundedImageView

/**
 * The parent gets 0 observable slots, so no model is observed and every update goes through the
 * setters.
 */
class ReviewImageBinding private constructor(d: DataBindingComponent?, view: View, os: Array<Any?>) : ReviewBinding(d, view, 0), ClickListener.ClickHandler {
    val actionButton: MaterialButton
    val buttonClickListener: View.OnClickListener
    val container: ConstraintLayout
    var mDirtyFlags: Long
    val playIcon: AppCompatImageView
    val thumbnailImage: RoundedImageView

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    /**
     * Nothing is observed, so field changes never mark views dirty.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Ids 83, 74 and 151 route to setReview, setLiked and setViewModel; any other id returns
        // false.
        if (83 != variableId) {
            if (74 != variableId) {
                return if (151 != variableId) false else {
                    setViewModel(variable as ProductReviewViewModel?)
                    true
                }
            } else {
                setLiked(variable as Boolean?)
            }
        } else {
            setReview(variable as CmContent?)
        }
        return true
    }

    override fun setLiked(liked: Boolean?) {
        this.liked = liked
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        notifyPropertyChanged(74)
        requestRebind()
    }

    override fun setReview(review: CmContent?) {
        this.review = review
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        notifyPropertyChanged(83)
        requestRebind()
    }

    override fun setViewModel(viewModel: ProductReviewViewModel?) {
        this.viewModel = viewModel
        // Bit 0x4 appears in no mask tested by executeBindings, so setting a model updates no
        // view; the model is read only when a tap arrives.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
        notifyPropertyChanged(151)
        requestRebind()
    }

    override fun onClick(sourceId: Int, view: View?) {
        val model: ProductReviewViewModel? = viewModel
        val currentReview: CmContent? = review
        // liked must be set before a tap, since it is unwrapped with !!. When liked, the call
        // posts false to emptyFlag; otherwise it posts the current review to contentPending. A
        // null model does nothing.
        val isLiked: Boolean = liked!!
        if (isLiked) {
            if (model != null) {
                model.emptyFlag.postValue(false)
            }
        } else if (model != null) {
            model.contentPending.postValue(currentReview)
        }
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val currentReview: CmContent? = review
        val currentLiked: Boolean? = liked
        var mediaPath: String? = null
        var videoVisibility = false
        // The first media path is fetched only for a review change or a full rebind; otherwise
        // mediaPath stays null and the thumbnail is not reloaded.
        if ((dirtyFlags and 0x9L) != 0L && currentReview != null) {
            mediaPath = currentReview.mediaImagePath(0)
        }
        val likedFlags = dirtyFlags and 0xbL
        val isLiked: Boolean
        val notLiked: Boolean
        // safeUnbox turns a null liked into false. Bit 0x20 marks not liked and enables the video
        // check below; bit 0x10 marks liked.
        if (likedFlags != 0L) {
            isLiked = ViewDataBinding.safeUnbox(currentLiked)
            notLiked = !isLiked
            if (likedFlags != 0L) {
                dirtyFlags = if (notLiked) {
                    dirtyFlags or 0x20L
                } else {
                    dirtyFlags or 0x10L
                }
            }
        } else {
            isLiked = false
            notLiked = false
        }
        // Example: liked false with a video review sets 0x20 and isVideo true, so the icon shows;
        // liked true sets 0x10, isVideo stays false, and the icon is hidden.
        val isVideo: Boolean =
            if ((dirtyFlags and 0x20L) != 0L && currentReview != null) currentReview.isVideoType() else false
        val bindFlags = dirtyFlags and 0xbL
        // the play icon is shown only for videos that are not liked
        if (bindFlags != 0L && notLiked) {
            videoVisibility = isVideo
        }
        // Done only on a full rebind: the throttled click on the thumbnail and the button tint
        // from color_99000000.
        if ((dirtyFlags and 0x8L) != 0L) {
            setThrottledClickListener(thumbnailImage, buttonClickListener)
            setBackgroundTint(
                actionButton,
                ViewDataBinding.getColorFromResource(actionButton, R.color.color_99000000)
            )
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            // Loads mediaPath into thumbnailImage with noimg_pdl_r as the placeholder.
            loadWithPlaceholder(thumbnailImage, R.drawable.noimg_pdl_r, thumbnailImage, mediaPath)
        }
        if (bindFlags != 0L) {
            PriceBindings.setVisibleOrGone(playIcon, videoVisibility)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            // 0xa means a liked change or a full rebind; the action button is visible only when
            // liked is true.
            PriceBindings.setVisibleOrGone(actionButton, isLiked)
        }
    }

    /**
     * Four slots and no id map; init reads them as container, thumbnail, play icon and action
     * button.
     */
    constructor(d: DataBindingComponent?, view: View) : this(d, view, ViewDataBinding.mapBindings(d, view, 4, null, null))

    init {
        mDirtyFlags = -1
        buttonClickListener = ClickListener(this, 1)
        container = os[0] as ConstraintLayout
        container.setTag(null)
        thumbnailImage = os[1] as RoundedImageView
        thumbnailImage.setTag(null)
        playIcon = os[2] as AppCompatImageView
        playIcon.setTag(null)
        actionButton = os[3] as MaterialButton
        actionButton.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
