/*
 * Lists the cart entries on the my-page screen. Each row's binding receives its cart entry and the
 * shared `MyPageViewModel`. New lists go through `ListAdapter` diffing, which matches rows by
 * `poIdx` and redraws them when `equals` differs.
 */
package com.talverex.simsale.ui.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.my.MyPageViewModel
import com.talverex.simsale.data.model.MyInfo
import app.databinding.MyCartItemBinding
import app.ui.holder.BindingViewHolder

class CartProductAdapter(
    private val context: Context,
    private val viewModel: MyPageViewModel
) : ListAdapter<MyInfo.OrderCart.CartList, BindingViewHolder>(CartListDiffCallback) {

    private val inflater by lazy { LayoutInflater.from(context) }

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // data binding variable ids
        holder.binding.setVariable(83, currentList[position])
        // No `executePendingBindings()` call follows, so the values are applied on the binding's
        // next scheduled pass.
        holder.binding.setVariable(151, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        CartViewHolder(MyCartItemBinding.bind(inflater.inflate(R.layout.view_row_cart, parent, false)))

    object CartListDiffCallback : DiffUtil.ItemCallback<MyInfo.OrderCart.CartList>() {
        // Two entries with the same `poIdx` are treated as one row, so a changed entry is updated
        // in place rather than removed and re-added.
        override fun areItemsTheSame(oldItem: MyInfo.OrderCart.CartList, newItem: MyInfo.OrderCart.CartList): Boolean =
            (oldItem.poIdx == newItem.poIdx)

        override fun areContentsTheSame(oldItem: MyInfo.OrderCart.CartList, newItem: MyInfo.OrderCart.CartList): Boolean =
            (oldItem == newItem)
    }

    class CartViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)
}
