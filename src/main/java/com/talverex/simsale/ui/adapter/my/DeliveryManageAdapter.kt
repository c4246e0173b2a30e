/*
 * Shows delivery entries in a RecyclerView list, each row inflated from the delivery layout and
 * filled through data binding. Lists come in through setItems, which drops null entries before
 * handing them to ListAdapter. DeliveryDiffCallback then matches old and new rows by dlplSno, so
 * only rows whose entry changed are rebound. Each row gets its position, its entry and the shared
 * view model, so the layout can act on that row through the view model.
 */
package com.talverex.simsale.ui.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.talverex.simsale.R
import com.talverex.simsale.data.model.DeliveryManage
import app.databinding.DeliveryItemBinding2
import app.ui.holder.BindingViewHolder
import app.account.viewmodel.DeliveryViewModel

class DeliveryManageAdapter(
    private val context: Context,
    private val vm: DeliveryViewModel
) :
    ListAdapter<DeliveryManage.DeliveriesContent, BindingViewHolder>(DeliveryDiffCallback) {

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    init {
        setHasStableIds(true)
    }

    override fun getItemCount() = currentList.size

    /**
     * Stable ids come from dlplSno, and an entry whose dlplSno is null gets id 0.
     */
    override fun getItemId(position: Int): Long = currentList[position].dlplSno?.toLong() ?: 0L

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        with(holder) {
            // data binding variable ids for the position, the item and the view model
            binding.setVariable(109, position)
            binding.setVariable(83, currentList[position])
            binding.setVariable(151, vm)
            // Applies the variables at once rather than on the next frame, so the row's views
            // already hold the new entry when it is laid out.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = inflater.inflate(R.layout.view_delivery_manage, parent, false)
        val binding = DeliveryItemBinding2.bind(view)
        return DeliveryManageViewHolder(binding)
    }

    object DeliveryDiffCallback : DiffUtil.ItemCallback<DeliveryManage.DeliveriesContent>() {
        override fun areItemsTheSame(
            oldItem: DeliveryManage.DeliveriesContent,
            newItem: DeliveryManage.DeliveriesContent
        ): Boolean {
            return oldItem.dlplSno == newItem.dlplSno
        }

        override fun areContentsTheSame(
            oldItem: DeliveryManage.DeliveriesContent,
            newItem: DeliveryManage.DeliveriesContent
        ): Boolean {
            // Any difference under the entry's equals rebinds the row in place, keeping its id.
            return oldItem == newItem
        }
    }

    class DeliveryManageViewHolder(binding: ViewDataBinding) :
        BindingViewHolder(binding)


    /** Shows the given entries (null clears the list). */
    fun setItems(items: List<DeliveryManage.DeliveriesContent?>?) = submitList(items?.filterNotNull())
}
