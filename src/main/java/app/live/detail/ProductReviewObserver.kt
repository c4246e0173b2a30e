/*
 * Observer that turns a ProductReviewResponse into rows of the inquiry fragment's adapter. A
 * non-filter response with start 0 rebuilds the whole list: a Header, then a Title followed by one
 * row per content, or a single Empty row when there is nothing. A non-filter response with another
 * start appends a further page. A filter response with end not 0 drops the empty and content rows
 * and appends the new contents, and one with end 0 drops the content and empty rows and shows a
 * single Empty row. In every branch, cmDepth "0" makes a Content row and any other value makes a
 * Reply row.
 */
package app.live.detail

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.review.ProductReviewResponse
import com.talverex.simsale.ui.adapter.inquiry.ProductDetailInquiryAdapter
import com.talverex.simsale.ui.adapter.inquiry.ProductDetailInquiryAdapter.Item
import com.talverex.simsale.ui.adapter.inquiry.ProductDetailInquiryAdapter.ViewType
import com.talverex.simsale.ui.fragment.commerce.ProductDetailInquiryFragment

class ProductReviewObserver<T>(private val fragment: ProductDetailInquiryFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast is unchecked, so any other emitted type throws ClassCastException here.
        val response = t as ProductReviewResponse?
        if (response != null && !response.isFilterCall) {
            if (response.start != 0) {
                val adapter = fragment.adapter
                response.contents?.let { list ->
                    // Next page: append the contents at the end of the list
                    val start = adapter.items.size
                    for (content in list) {
                        if (content.cmDepth == "0") {
                            adapter.items.add(Item(ViewType.Content, content))
                        } else {
                            adapter.items.add(Item(ViewType.Reply, content))
                        }
                    }
                    adapter.notifyItemRangeInserted(start, list.size)
                }
            } else {
                val adapter = fragment.adapter
                // An empty list is treated like null, so it produces the Empty row.
                val contentList = response.contents?.takeIf { it.isNotEmpty() }
                adapter.items.clear()
                adapter.items.add(Item(ViewType.Header))
                val list = ArrayList<Item>()
                if (contentList != null) {
                    list.add(Item(ViewType.Title))
                    for (content in contentList) {
                        if (content.cmDepth == "0") {
                            list.add(Item(ViewType.Content, content))
                        } else {
                            list.add(Item(ViewType.Reply, content))
                        }
                    }
                } else {
                    list.add(Item(ViewType.Empty))
                }
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
        } else if (response?.end != 0) {
            fragment.adapter.removeEmptyItem()
            val adapter = fragment.adapter
            adapter.removeContentItems()

            val contentList = response?.contents ?: return

            val titleIndex = adapter.items.indexOfFirst {
                (it as ProductDetailInquiryAdapter.Item).viewType == ViewType.Title
            }
            for (content in contentList) {
                if (content.cmDepth == "0") {
                    adapter.items.add(Item(ViewType.Content, content))
                } else {
                    adapter.items.add(Item(ViewType.Reply, content))
                }
            }
            adapter.notifyItemRangeInserted(titleIndex + 1, contentList.size)
        } else {
            fragment.adapter.removeContentItems()
            val adapter = fragment.adapter
            adapter.removeEmptyItem()
            val size = adapter.items.size
            adapter.items.add(Item(ViewType.Empty))
            adapter.notifyItemInserted(size)
        }
    }
}
