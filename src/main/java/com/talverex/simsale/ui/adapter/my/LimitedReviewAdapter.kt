/*
 * Lists a MyPageViewModel's writeable reviews in a RecyclerView. Each row inflates
 * view_limit_review_content, wraps it in a MyPageReviewBinding, and binds the review together with
 * the view model. The row count follows the list last submitted to the ListAdapter. Diffing
 * matches reviews by poIdx.
 */
package com.talverex.simsale.ui.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.databinding.MyPageReviewBinding
import app.ui.holder.BindingViewHolder

import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.my.MyPageViewModel
import com.talverex.simsale.data.model.MyInfo

class LimitedReviewAdapter(
    private val context: Context,
    private val vm: MyPageViewModel
) : ListAdapter<MyInfo.WriteableReviews.Reviews, BindingViewHolder>(DiffCallback) {
    private val inflater by lazy { LayoutInflater.from(context) }

    override fun getItemCount(): Int =
        currentList.count()

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        with(binding) {
            // data binding variable ids: 83 for the item, 151 for the view model
            setVariable(83, getItem(position))
            setVariable(151, vm)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReviewViewHolder {
        val binding =
            MyPageReviewBinding.bind(inflater.inflate(R.layout.view_limit_review_content, parent, false))
        return ReviewViewHolder(binding)
    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<MyInfo.WriteableReviews.Reviews>() {
            override fun areContentsTheSame(oldItem: MyInfo.WriteableReviews.Reviews, newItem: MyInfo.WriteableReviews.Reviews): Boolean =
                oldItem == newItem
            override fun areItemsTheSame(oldItem: MyInfo.WriteableReviews.Reviews, newItem: MyInfo.WriteableReviews.Reviews): Boolean =
                oldItem.poIdx == newItem.poIdx
        }
    }

    /**
     * Only wraps the binding so onCreateViewHolder can return a named holder type.
     */
    class ReviewViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)
}
