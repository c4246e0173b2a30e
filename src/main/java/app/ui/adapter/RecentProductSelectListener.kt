/*
 * Row click handler for recent products. In edit mode it toggles the row's selection and updates
 * the select-all and delete-enabled state; otherwise it passes the row's product to the item-click
 * listener.
 */
package app.ui.adapter

import android.view.View
import com.talverex.simsale.ui.adapter.RecentProductAdapter

class RecentProductSelectListener(
    private val holder: RecentProductAdapter.RecentProductEditHolder,
    private val adapter: RecentProductAdapter
) : View.OnClickListener {

    override fun onClick(v: View) {
        // -1 is RecyclerView.NO_POSITION, which comes back while the holder has no current row, so
        // there is no item to act on.
        if (holder.adapterPosition == -1) return

        // Only an explicit false counts as normal mode; a null value is handled as edit mode.
        if (adapter.viewModel.editMode.value != false) {
            // select mode
            adapter.also {
                val item = it.items[holder.adapterPosition]
                item.isSelect = !item.isSelect
                it.notifyItemRangeChanged(holder.adapterPosition, 1)
                it.updateSelectAllState()
            }.run {
                // Delete stays enabled exactly while at least one item is still selected after the
                // toggle.
                val selectedItem = items.firstOrNull { item -> item.isSelect }
                if (selectedItem != null) {
                    adapter.viewModel.isDeleteEnabled.value = true
                } else {
                    adapter.viewModel.isDeleteEnabled.value = false
                }
            }
        } else {
            // select 모드가 아닐 경우, click listener 호출
            adapter.also {
                // Rows with a null item do nothing.
                it.items[holder.adapterPosition].item?.let { p -> it.listener?.onItemClick(p) }
            }
        }
    }
}
