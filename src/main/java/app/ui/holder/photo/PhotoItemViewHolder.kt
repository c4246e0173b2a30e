/*
 * Binds one photo picker item and hands the picker listener to the binding's photo folder setter,
 * then applies the bindings at once.
 */
package app.ui.holder.photo

import android.view.View
import app.databinding.PhotoPickerItemBinding3
import app.ui.holder.BaseBindingViewHolder
import com.talverex.simsale.ui.adapter.PhotoPickerDialogAdapter

class PhotoItemViewHolder(
    view: View,
    val listener: PhotoPickerDialogAdapter.PhotoPickerListener?
) : BaseBindingViewHolder<PhotoPickerItemBinding3>(view) {

    override fun bind(data: Any) {
        binding.apply {
            // Any data that is not an Item makes the cast throw.
            setPhotoItem(data as PhotoPickerDialogAdapter.Item)
            setPhotoFolder(listener)
            executePendingBindings()
        }
    }

}
