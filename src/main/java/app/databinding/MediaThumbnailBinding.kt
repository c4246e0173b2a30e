/*
 * Binds a media item to a thumbnail layout: a URL loads into the rounded image, and a content type
 * sets the video icon's visibility. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and refreshes
 * only the views those bits cover. Bit 1 stands for the URL, bit 2 for the type, and bit 4, set by
 * invalidateAll, refreshes both views.
 */
package app.databinding

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.holder.PriceBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.ui.view.RoundedImageView
import androidx.databinding.library.R as DataBindingR

class MediaThumbnailBinding(
    component: DataBindingComponent?,
    view: View,
) : MediaContentBinding(component, view, 0) {
    /**
     * Starts with every bit set, but the invalidateAll call in init replaces it with 4 before any
     * binding pass runs.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val thumbnail: RoundedImageView
    val videoIcon: AppCompatImageView

    /**
     * Returns true only for the two ids it handles, so other variables are reported as not
     * belonging to this binding.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // variable ids from the generated BR class
        if (48 == variableId) {
            setMediaUrl(value as String?)
        } else if (143 == variableId) {
            setMediaType(value as Constant.MultiMediaContentType?)
        } else {
            return false
        }
        return true
    }

    override fun setMediaUrl(fullUrl: String?) {
        mediaUrl = fullUrl
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(48)
        requestRebind()
    }

    override fun setMediaType(value: Constant.MultiMediaContentType?) {
        mediaType = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(143)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        // The snapshot and reset happen together under the lock, so a setter that runs during
        // binding leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }

        val mediaUrlVariable = mediaUrl
        val mediaTypeVariable = mediaType
        // Example: after only setMediaType the flags are 2; 2 and 5 is 0, so the image is not
        // reloaded, while 2 and 6 is 2, so the icon is updated.
        val mediaUrlValid = dirtyFlagsLocal and 0x5L != 0L
        val mediaTypeIsVideo = dirtyFlagsLocal and 0x6L != 0L
        val videoTypeVideo = mediaTypeIsVideo && mediaTypeVariable == Constant.MultiMediaContentType.Video

        when {
            mediaUrlValid -> {
                val imageView: ImageView = thumbnail
                val placeHolder =
                    AppCompatResources.getDrawable(imageView.context, R.drawable.noimg_pdl_r)
                // A null or empty URL shows the placeholder directly; otherwise Glide loads it
                // with a 6000 ms HTTP timeout and shows the same placeholder until the load
                // finishes.
                if (TextUtils.isEmpty(mediaUrlVariable)) {
                    imageView.setImageDrawable(placeHolder)
                } else {
                    Glide.with(imageView).asDrawable().load(mediaUrlVariable)
                        .set(HttpGlideUrlLoader.TIMEOUT, 6000).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(placeHolder).into(imageView)
                }
            }
        }

        // The icon's visibility follows whether the type equals Video; a null type counts as not
        // Video.
        if (mediaTypeIsVideo) {
            PriceBindings.setVisibleOrGone(videoIcon, videoTypeVideo)
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable objects are registered, so field changes never trigger a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean = false

    init {
        // Finds the three bound views, clears their tags, and stores this binding on the root view
        // before the first full bind is scheduled.
        val v = ViewDataBinding.mapBindings(component, view, 3, null, null)
        this.rootLayout = v[0] as ConstraintLayout
        rootLayout.tag = null
        this.thumbnail = v[1] as RoundedImageView
        thumbnail.tag = null
        this.videoIcon = v[2] as AppCompatImageView
        videoIcon.tag = null
        view.setTag(DataBindingR.id.dataBinding, this)

        invalidateAll()
    }
}
