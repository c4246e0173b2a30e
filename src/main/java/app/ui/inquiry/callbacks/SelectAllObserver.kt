/*
 * Sets every inquiry list item's selection to the observed flag and redraws the whole list. It
 * posts pendingRefresh with the same flag and then recomputes the select-all state.
 */
package app.ui.inquiry.callbacks

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.adapter.inquiry.InquiryListAdapter
import com.talverex.simsale.ui.fragment.inquiry.InquiryListFragment

class SelectAllObserver(private val fragment: InquiryListFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val isSelectMode = t as Boolean
        fragment.adapter.run {
            items.forEach { (it as InquiryListAdapter.Item).isSelect = isSelectMode }
            notifyDataSetChanged()
            viewModel.pendingRefresh.postValue(isSelectMode)
            updateSelectAllState()
        }
    }
}
