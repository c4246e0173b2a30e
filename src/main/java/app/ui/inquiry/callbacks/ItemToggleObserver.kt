/*
 * Flips the selection of one inquiry list item, redraws that row and refreshes the select-all
 * state. It then posts true to pendingRefresh when at least one item is selected and false when
 * none is.
 */
package app.ui.inquiry.callbacks

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.adapter.inquiry.InquiryListAdapter
import com.talverex.simsale.ui.fragment.inquiry.InquiryListFragment

class ItemToggleObserver(private val fragment: InquiryListFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val selectedItem = t as InquiryListAdapter.Item

        fragment.adapter.run {
            val index = items.indexOf(selectedItem)
            (items[index] as InquiryListAdapter.Item).apply {
                isSelect = !isSelect
            }
            notifyItemChanged(index)
            updateSelectAllState()

            if ((items.find { (it as InquiryListAdapter.Item).isSelect }) != null)
                viewModel.pendingRefresh.postValue(true)
            else
                viewModel.pendingRefresh.postValue(false)
        }
    }
}
