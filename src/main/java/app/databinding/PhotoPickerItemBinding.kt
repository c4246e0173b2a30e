/*
 * Binds one photo picker cell from an adapter item and a listener. The item's selection state,
 * selection index and media content decide the thumbnail, check mark, count text, video badge and
 * duration label. The setters set bits and request a rebind. executeBindings takes and clears the
 * bits under lock. On an item change or the first pass, it reads every item value and writes all
 * the cell views together. A click on the root passes the current item to the listener, both read
 * when the click happens.
 */
package app.databinding

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MediaItem
import com.talverex.simsale.ui.adapter.PhotoPickerDialogAdapter
import app.generated.callback.ClickListener
import app.utils.setThrottledClickListener
import androidx.core.view.isVisible

/**
 * Binding for one photo picker cell. Bit 0x1 means photoItem changed, 0x2 means photoFolder
 * changed, and 0x4 is the setup pass that attaches the click listener.
 */
class PhotoPickerItemBinding private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) :
    PhotoPickerItemBinding3(component, view, 0, bindings[0] as ConstraintLayout?),
    ClickListener.ClickHandler {
    /**
     * Starts with every bit set; invalidateAll in init narrows it to 0x4 before the first pass.
     */
    var dirtyFlags: Long = -1
    val thumbnailView: AppCompatImageView
    val checkmarkView: View
    val selectedCountText: AppCompatTextView
    val videoBadge: LinearLayout
    val durationText: AppCompatTextView
    val clickListener: View.OnClickListener

    /**
     * No view ids are mapped, so mapBindings fills all 6 slots from the views tagged in the
     * layout.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 6, null, null)
    )

    init {
        root.setTag(null)
        thumbnailView = bindings[1] as AppCompatImageView
        thumbnailView.setTag(null)
        checkmarkView = bindings[2] as View
        checkmarkView.setTag(null)
        selectedCountText = bindings[3] as AppCompatTextView
        selectedCountText.setTag(null)
        videoBadge = bindings[4] as LinearLayout
        videoBadge.setTag(null)
        durationText = bindings[5] as AppCompatTextView
        durationText.setTag(null)
        setRootTag(view)
        // listeners
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Only ids 83 and 102 are accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            83 -> setPhotoItem(
                variable as PhotoPickerDialogAdapter.Item?
            )
            102 -> setPhotoFolder(
                variable as PhotoPickerDialogAdapter.PhotoPickerListener?
            )
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setPhotoItem(photoItem: PhotoPickerDialogAdapter.Item?) {
        this.photoItem = photoItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(83)
        requestRebind()
    }

    override fun setPhotoFolder(
        photoFolder: PhotoPickerDialogAdapter.PhotoPickerListener?
    ) {
        // photoFolder is read only in onClick, so bit 0x2 starts no block in executeBindings.
        this.photoFolder = photoFolder
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(102)
        requestRebind()
    }

    override fun onClick(sourceId: Int, view: View) {
        // A null listener ignores the click, while a null item is still passed to onItemClick.
        val photo = photoItem
        val listener = photoFolder
        listener?.onItemClick(photo)
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val photoItem2 = photoItem
        var photoItemIsSelect = false
        var photoItemSelectIndex: Int? = null
        var photoItemContentIsVideo = false
        var photoItemContentDuration = 0
        var photoItemContentUri: Uri? = null
        var selectedCountTextSelectAndroidColorWhiteSelectedCountTextSelectAndroidColorTransparent = 0
        var photoItemSelectIndexJavaLangObjectToString: String? = null
        // 0x5 covers a new item and the full pass; a null item reads as not selected, with a null
        // index and no content.
        if (dirtyFlags and 0x5L != 0L) {

            // read photoItem.select
            photoItemIsSelect = photoItem2?.isSelect ?: false
            // read photoItem.selectIndex
            photoItemSelectIndex = photoItem2?.selectIndex
            // read photoItem.content
            val photoItemContent: MediaItem? = photoItem2?.content
            if (dirtyFlags and 0x5L != 0L) {
                dirtyFlags = if (photoItemIsSelect) {
                    dirtyFlags or 0x10L
                } else {
                    dirtyFlags or 0x8L
                }
            }

            // read photoItem.select ? @color/white : @color/transparent
            selectedCountTextSelectAndroidColorWhiteSelectedCountTextSelectAndroidColorTransparent =
                getColorFromResource(
                    selectedCountText,
                    if (photoItemIsSelect) R.color.white else R.color.transparent
                )
            // safeUnbox turns a null index into 0, so the count text then reads "0".
            photoItemSelectIndexJavaLangObjectToString =
                ViewDataBinding.safeUnbox(photoItemSelectIndex).toString()
            // Without content, isVideo stays false, duration 0 and uri null, so the badge is
            // hidden, the label reads "00:00" and the placeholder is shown.
            if (photoItemContent != null) {
                // read photoItem.content.isVideo
                photoItemContentIsVideo = photoItemContent.isVideo
                // read photoItem.content.getDuration()
                photoItemContentDuration = photoItemContent.duration
                // read photoItem.content.getUri()
                photoItemContentUri = photoItemContent.uri
            }
        }
        // Only the full pass attaches the throttled click listener, so binding a new item keeps
        // the same listener.
        if (dirtyFlags and 0x4L != 0L) {
            setThrottledClickListener(root, clickListener)
        }
        if (dirtyFlags and 0x5L != 0L) {
            root.isSelected = photoItemIsSelect
            // The same drawable is Glide's placeholder while the uri loads and the final image
            // when there is no uri.
            val thumbnailViewContentThumbnailViewRootContextGetDrawableRDrawableNoimgPdl =
                AppCompatResources.getDrawable(thumbnailView.getContext(), R.drawable.noimg_pdl_r)
            if (photoItemContentUri != null) {
                val thumbnailViewContentThumbnailView =
                    thumbnailView
                // Glide is tied to the image view, and loading into the same view replaces any
                // earlier request for it, so a recycled cell that gets a new item does not show
                // the old image.
                com.bumptech.glide.Glide.with(thumbnailViewContentThumbnailView)
                    .asDrawable()
                    .load(photoItemContentUri)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                    .placeholder(thumbnailViewContentThumbnailViewRootContextGetDrawableRDrawableNoimgPdl)
                    .into(thumbnailViewContentThumbnailView)
            } else {
                this.thumbnailView.setImageDrawable(
                    thumbnailViewContentThumbnailViewRootContextGetDrawableRDrawableNoimgPdl
                )
            }
            checkmarkView.isVisible = photoItemIsSelect
            TextViewBindingAdapter.setText(
                selectedCountText,
                photoItemSelectIndexJavaLangObjectToString
            )
            // An unselected cell keeps its index text but draws it in the transparent color.
            selectedCountText.setTextColor(selectedCountTextSelectAndroidColorWhiteSelectedCountTextSelectAndroidColorTransparent)
            selectedCountText.isSelected = photoItemIsSelect
            videoBadge.isVisible = photoItemContentIsVideo
            val durationTextValue: String
            // If formatting fails, the label is left empty instead of the pass throwing.
            durationTextValue = try {
                // The duration is formatted as total minutes and seconds. For example,
                // 75000 gives "01:15", and 3,660,000 gives "61:00".
                "%02d:%02d".format(photoItemContentDuration / 60000, photoItemContentDuration / 1000 % 60)
            } catch (e: IllegalArgumentException) {
                ""
            }
            durationText.text = durationTextValue
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The full-pass bit 0x4 is also in the 0x5 mask, so the first pass both attaches the listener
     * and binds the item.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so only the setters mark this binding dirty.
     */
    override fun onFieldChange(
        localFieldId: Int, `object`: Any, fieldId: Int
    ): Boolean {
        return false
    }
}
