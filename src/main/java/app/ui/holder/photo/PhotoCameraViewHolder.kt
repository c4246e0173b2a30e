/*
 * Binds the camera entry of the photo picker: it is marked selected only when the item's view type
 * is Camera, and the picker listener is attached.
 */
package app.ui.holder.photo

import android.view.View
import app.databinding.PhotoPickerBinding
import app.ui.holder.BaseBindingViewHolder
import com.talverex.simsale.ui.adapter.PhotoPickerDialogAdapter

class PhotoCameraViewHolder(
    view: View,
    val listener: PhotoPickerDialogAdapter.PhotoPickerListener?
) : BaseBindingViewHolder<PhotoPickerBinding>(view) {

    override fun bind(data: Any) {
        binding.apply {
            // Throws ClassCastException if data is not a PhotoPickerDialogAdapter.Item.
            setSelected((data as PhotoPickerDialogAdapter.Item).viewType == PhotoPickerDialogAdapter.ViewType.Camera)
            setListener(this@PhotoCameraViewHolder.listener)
            executePendingBindings()
        }
    }


}
