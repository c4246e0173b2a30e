/*
 * Feeds the favourites RecyclerView with either product rows or a single empty-state row. The
 * caller fills the public items list, usually from buildItems or createItems, and then notifies
 * the adapter. Selection lives in each Item's isSelect flag. updateSelectAllState and
 * updateDeleteState turn those flags into the view model's allSelected and deleteAllowed values,
 * and getSelectedIds collects the chosen products. The listener must be set before rows are
 * created, because onCreateViewHolder copies it into each binding.
 */
package com.talverex.simsale.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FavoriteItemBinding
import app.databinding.SearchEmptyBinding
import app.viewmodel.MyFavoriteViewModel
import app.ui.adapter.MyFavoriteClickListener
import app.ui.holder.BindingViewHolder
import app.ui.binding.BindingItemViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.Product

class MyFavoriteAdapter(
    private val context: Context,
    private val vm: MyFavoriteViewModel
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so a listener assigned later does not reach rows that
     * already exist.
     */
    var listener: OnFavoriteActionListener? = null
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    val items = mutableListOf<Item>()

    /** The screen's view model, as the favourites observers reach it through the adapter. */
    val viewModel: MyFavoriteViewModel get() = vm

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int): Int {
        // The Item's enum ordinal becomes the view type, and onCreateViewHolder maps it back.
        // Every type other than the product-row value gets the empty layout.
        return items[position].viewType.ordinal
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // data-binding variable ids
        when (holder) {
            is MyFavoriteViewHolder -> {
                // A product row receives its Item and the view model. A holder of any other class
                // binds nothing.
                holder.binding.apply {
                    setVariable(83, items[position])
                    setVariable(151, vm)
                    // Applies the bindings now, so a recycled row never shows the previous item's
                    // values for a frame.
                    executePendingBindings()
                }
            }
            is BindingItemViewHolder -> {
                holder.binding.apply {
                    setVariable(96, items[position].msg)
                    setVariable(117, items[position].resId)
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            // product row
            3 -> {
                MyFavoriteViewHolder(
                    FavoriteItemBinding.bind(
                        inflater.inflate(R.layout.view_my_favorite, parent, false)
                    ).apply {
                        favoriteProduct = this@MyFavoriteAdapter.listener
                    }
                )
            }
            else -> {
                BindingItemViewHolder(
                    SearchEmptyBinding.bind(
                        inflater.inflate(R.layout.view_search_empty, parent, false)
                    )
                ).apply {
                    // The empty layout's button is turned into a visible go-home link that reports
                    // to MyFavoriteClickListener.
                    itemView.findViewById<TextView>(R.id.tvGo)!!.also { tvGo ->
                        tvGo.text = context.getString(R.string.title_go_home)
                        tvGo.isVisible = true
                        tvGo.setOnClickListener(MyFavoriteClickListener(this@MyFavoriteAdapter))
                    }
                }
            }
        }
    }

    fun updateSelectAllState() {
        if (items.isEmpty()) {
            // An empty list can never count as all selected.
            vm.allSelected.value = false
        } else {
            // True only when every row is selected. For example, 3 rows with 2 selected gives
            // false. The empty-state row counts as a row.
            vm.allSelected.value = items.count { it.isSelect } == items.size
        }
    }

    fun updateDeleteState() {
        // True as soon as any row is selected.
        vm.deleteAllowed.value = items.firstOrNull { it.isSelect } != null
    }

    fun getSelectedIds(): List<Int> {
        return mutableListOf<Int>().also { selectedIds ->
            items.forEach {
                if (it.isSelect) {
                    // Keeps list order. A row without a product or idx adds 0.
                    selectedIds.add(it.item?.idx?.toInt() ?: 0)
                }
            }
        }
    }

    fun buildItems(
        products: MutableList<Product>?,
        isDeleting: Boolean
    ): MutableList<Item> {
        return mutableListOf<Item>().apply {
            // Adds one product row per product. A null or empty list gives a single empty-state
            // row, or no rows at all while deleting. For example, empty products with isDeleting
            // true returns [].
            if (products?.isNotEmpty() == true) {
                products.forEach {
                    add(Item(viewType = Constant.CommonViewType.Content, item = it))
                }
            } else if (!isDeleting) {
                add(
                    Item(
                        viewType = Constant.CommonViewType.Empty,
                        msg = context.getString(R.string.msg_no_favorite_product),
                        resId = R.drawable.ico_noti_sch_none
                    )
                )
            }
        }
    }

    /**
     * All fields are var and part of the data-class equality, so toggling isSelect changes equals
     * and hashCode.
     */
    data class Item(
        var viewType: Constant.CommonViewType,
        var isSelect: Boolean = false,
        var item: Product? = null,
        var msg: String = "",
        var resId: Int? = null
    ) {
        /** The selection under the name the favourites observers use. */
        var isSelected: Boolean
            get() = isSelect
            set(value) { isSelect = value }

        /** The liked product of a product row. */
        val product: Product? get() = item
    }

    /** The rows for a page of products (see buildItems). */
    fun createItems(products: List<Product>?, isDeleting: Boolean): MutableList<Item> =
        buildItems(products?.toMutableList(), isDeleting)

    /** The number of product rows, the offset of the next page. */
    fun count(): Int = items.count { it.viewType == Constant.CommonViewType.Content }

    class MyFavoriteViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    interface OnFavoriteActionListener {
        fun onGoHomeClick()
        fun onProductClick(product: Product)
        fun onItemSelected(item: Item)
        fun onFavoriteToggle(product: Product)

        /** The row's check box (view_my_favorite's binding calls these three). */
        fun onSelectClicked(item: Item?) {
            // A null argument is ignored. Otherwise the call is forwarded to the abstract handler
            // that the implementer supplies.
            if (item != null) onItemSelected(item)
        }

        /** The row's image or title. */
        fun onProductClicked(product: Product?) {
            if (product != null) onProductClick(product)
        }

        /** The row's heart. */
        fun onIconClicked(product: Product?) {
            if (product != null) onFavoriteToggle(product)
        }
    }
}
