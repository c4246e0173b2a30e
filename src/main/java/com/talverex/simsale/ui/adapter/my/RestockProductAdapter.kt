/*
 * Shows restock products from MyInfo in a RecyclerView through data binding. onCreateViewHolder
 * always inflates the restock row layout, and onBindViewHolder sets the product and the
 * MyPageViewModel as binding variables. List diffing is keyed on each product's rstkSno.
 */
package com.talverex.simsale.ui.adapter.my

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.RestockItemBinding
import app.ui.holder.BindingViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.my.MyPageViewModel
import com.talverex.simsale.data.model.MyInfo

/**
 * Takes a Context directly rather than a fragment, and the lazy inflater is built from it on first
 * use.
 */
class RestockProductAdapter(val context: Context, val vm: MyPageViewModel) :
    ListAdapter<MyInfo.RestockList.RestockProduct, BindingViewHolder>(RestockProductAdapter.RestockDiffCallback) {

    private val inflater by lazy {
        LayoutInflater.from(context)
    }

    override fun getItemCount() = currentList.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding: ViewDataBinding = holder.binding
        // Data binding variable ids
        binding.setVariable(83, getItem(position))
        // Any binding type is accepted here, since only one layout is ever inflated.
        binding.setVariable(151, vm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: ViewDataBinding = RestockItemBinding.bind(
            inflater.inflate(R.layout.view_row_restock, parent, false)
        )
        return RestockViewHolder(binding)
    }

    class RestockViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    /**
     * Products are the same item when rstkSno matches, and their contents are compared with the
     * product type's equals.
     */
    object RestockDiffCallback : DiffUtil.ItemCallback<MyInfo.RestockList.RestockProduct>() {
        override fun areItemsTheSame(
            oldItem: MyInfo.RestockList.RestockProduct,
            newItem: MyInfo.RestockList.RestockProduct
        ) =
            oldItem.rstkSno == newItem.rstkSno

        override fun areContentsTheSame(
            oldItem: MyInfo.RestockList.RestockProduct,
            newItem: MyInfo.RestockList.RestockProduct
        ) = oldItem == newItem

    }
}
