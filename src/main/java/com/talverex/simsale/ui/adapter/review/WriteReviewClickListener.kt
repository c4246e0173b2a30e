/*
 * Handles clicks on a writable-review row, with kind choosing between the row itself (0) and its
 * write button (1). Both paths read the row's Item from the adapter at the holder's current
 * position and skip that work when the holder has no position. A row click sends guests to
 * DataBinding.goCart and otherwise navigates to product detail with the order's poIdx. A button
 * click copies the row's data into the fragment's ReviewListViewModel and then sets its refresh
 * and check-request values.
 */
package com.talverex.simsale.ui.adapter.review

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.review.ReviewListViewModel
import com.talverex.simsale.extension.DataBinding

class WriteReviewClickListener(private val kind: Int, private val adapter: WriteAbleReviewAdapter,
                               private val holder: WriteAbleReviewAdapter.WriteReviewViewHolder):View.OnClickListener{
    override fun onClick(v: View?) {
        when (kind) {
            // item click: open the product detail
            0 -> {
                with(adapter) {
                    // Guests take the goCart path whatever the position; for anyone else a
                    // NO_POSITION holder, such as one being removed, is ignored, because indexing
                    // items with it would throw.
                    if (isGuest)
                        DataBinding.goCart(fragment)
                    else if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                        fragment.findNavController().navigate(R.id.action_productDetailFragment,
                                bundleOf("productIdx" to (items[holder.adapterPosition] as WriteAbleReviewAdapter.Item).data?.poIdx))
                    }
                }

            }
            // write button: hand the selected order over to the review list view model
            1 -> {
                with(adapter){
                    if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                    (items[holder.adapterPosition] as WriteAbleReviewAdapter.Item).data?.apply {
                    // The prefix is written onto the WACMContent object held by the item itself,
                    // so later readers of that item's data see it too.
                    this.imagePrefixUrl = (items[holder.adapterPosition] as WriteAbleReviewAdapter.Item).imagePreFix
                    }
                    with(fragment.reviewListViewModel()) {
                        // These fields are assigned before checkRequest is set below, so anything
                        // reacting to checkRequest reads values for this order; null data leaves
                        // pendingData null and both strings empty.
                        pendingData = (items[holder.adapterPosition] as WriteAbleReviewAdapter.Item).data?.poIdx
                        currentSort = (items[holder.adapterPosition] as WriteAbleReviewAdapter.Item).data?.ordnum.orEmpty()
                        currentFilter = (items[holder.adapterPosition] as WriteAbleReviewAdapter.Item).data?.oValue.orEmpty()
                        pendingFlag = (items[holder.adapterPosition] as WriteAbleReviewAdapter.Item).hasTempReview
                    }
                    fragment.reviewListViewModel().isRefreshing.value = true
                    // A missing data or poIdx sends 0 as the request's index.
                    fragment.reviewListViewModel().checkRequest.value = ReviewListViewModel.CheckReviewRequestData(
                    (items[holder.adapterPosition] as WriteAbleReviewAdapter.Item).data?.poIdx?.toInt() ?: 0, null)
                }

            }
            else -> throw NullPointerException()
        }
    }
}
