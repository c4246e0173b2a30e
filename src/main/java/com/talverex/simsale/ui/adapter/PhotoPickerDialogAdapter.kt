/*
 * Drives a photo picker grid that starts with a camera tile, may add a video tile, and then lists
 * media entries. It keeps each entry's selection flag in step with the shared selected-media set
 * in the view model. replaceItems empties that set and rebuilds the list. toggleSelect flips one
 * entry, updates the set, then renumbers the selected entries in the set's order. View types are
 * enum ordinals, so getItemViewType and createBindingViewHolder must read the same enum.
 */
package com.talverex.simsale.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MediaItem
import app.ui.adapter2.BaseListAdapter
import app.ui.holder.BaseBindingViewHolder
import app.ui.holder.photo.PhotoCameraViewHolder
import app.ui.holder.photo.PhotoItemViewHolder
import app.viewmodel.MediaSelectionViewModel

class PhotoPickerDialogAdapter(context: Context, private val viewModel: MediaSelectionViewModel, private val showVideo: Boolean) :
    BaseListAdapter<PhotoPickerDialogAdapter.Item>() {

    var listener: PhotoPickerListener? = null

    enum class ViewType { Camera, Video, Content }

    data class Item(
        var viewType: ViewType,
        var isSelect: Boolean = false,
        var selectIndex: Int? = null,
        val content: MediaItem? = null
    )

    interface PhotoPickerListener {
        fun onCameraClick()
        fun onVideoClick()
        fun onItemClick(item: Item)
    }

    /**
     * The entry is found by data-class equality, so the first entry with equal fields is the one
     * changed; an entry without content changes only its flag, not the shared set.
     */
    fun toggleSelect(item: Item) {
        val index = items.indexOf(item)
        val v = items[index] as Item
        if (!item.isSelect) {
            v.isSelect = true
            v.content?.let {
                val currentList = viewModel.selectedMedia.value ?: mutableSetOf()
                currentList.add(it)
                viewModel.selectedMedia.value = currentList
            }
        } else {
            v.isSelect = false
            v.content?.let {
                val currentList = viewModel.selectedMedia.value ?: mutableSetOf()
                currentList.remove(it)
                viewModel.selectedMedia.value = currentList
            }
        }

        // Number the selected items in the order they were picked, starting at 1
        viewModel.selectedMedia.value?.forEachIndexed { index, media ->
            val item = (items as ArrayList<Item>).firstOrNull { it.content == media }
            item?.apply { selectIndex = index + 1 }
        }
        notifyDataSetChanged()
    }

    fun replaceItems(list: ArrayList<Item>) {
        items.clear()
        // The shared selection is emptied before the new entries are added.
        viewModel.selectedMedia.value = mutableSetOf()
        items.add(Item(ViewType.Camera))
        if (!showVideo) {
            items.add(Item(ViewType.Video))
        }
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return (items[position] as Item).viewType.ordinal
    }

    override fun createBindingViewHolder(viewGroup: ViewGroup, viewType: Int): BaseBindingViewHolder<*> {
        // Camera and Video share one holder and layout; Content, the only other type, gets the
        // media item holder.
        if (viewType == ViewType.Camera.ordinal || viewType == ViewType.Video.ordinal) {
            return PhotoCameraViewHolder(
                inflateView(
                    viewGroup, R.layout.view_dialog_photo_picker_item_camera
                ), listener
            )
        } else {
            return PhotoItemViewHolder(
                inflateView(
                    viewGroup,
                    R.layout.view_dialog_photo_picker_item
                ), listener
            )
        }

    }

}
