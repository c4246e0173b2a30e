/*
 * Applies a page of comment results to the inquiry list adapter, and every call posts false to the
 * view model's isEmpty flag. A response with start 0 replaces all items and hides the root layout
 * when its list is null or empty. Any other response, null included, appends rows after the
 * existing ones.
 */
package app.ui.inquiry.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.review.CommentResponse
import com.talverex.simsale.ui.fragment.inquiry.InquiryListFragment
import app.databinding.InquiryListBinding

class CommentResponseObserver(private val fragment: InquiryListFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val response = t as CommentResponse?
        fragment.let { fragment ->
            fragment.viewModel.isEmpty.postValue(false)

            if (response?.start == 0) {
                (fragment.binding as InquiryListBinding).apply {
                    rootLayout.visibility =
                        if (!response.contents?.list.isNullOrEmpty()) View.VISIBLE
                        else View.GONE
                }
                fragment.adapter.run {
                    items.clear()
                    items.addAll(buildItems(false, response.contents?.list))
                    notifyDataSetChanged()
                }
            } else
                fragment.adapter.run {
                    val list = response?.contents?.list
                    // This is read before addAll so the inserted range begins at the first new
                    // row: 10 existing rows plus 5 new ones announces positions 10 to 14.
                    val startIndex = items.size
                    if (!list.isNullOrEmpty()) {
                        items.addAll(buildItems(true, list))
                        notifyItemRangeInserted(startIndex, list.size)
                    }
                }
        }
    }
}
