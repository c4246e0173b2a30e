/*
 * Feeds a RecyclerView with a mixed list of shop items, choosing a row layout from each item's
 * class and, for other items, from defaultViewType. getItemViewType maps each position to a type
 * constant, onCreateViewHolder inflates a data-bound layout and wraps it in a holder subclass for
 * that type, and onBindViewHolder picks its branch by holder class to push the item into the
 * binding. Feed and timesale rows hold their own nested adapters, which are refilled on every
 * bind. Clicks from those nested adapters are routed back through this adapter's single click
 * listener. Items are added through addProduct or addProducts, which do not notify the
 * RecyclerView themselves.
 */
package com.talverex.simsale.ui.adapter.commerce

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.attachToPagerSnapHelper
import app.databinding.HomeFeedBinding
import app.databinding.FeedTimesaleBinding2
import app.databinding.ProductItemBinding5
import app.databinding.ProductItemBinding3
import app.databinding.ProductItemBinding9
import app.prefs.AppPrefs
import app.ui.decoration.PageIndicatorDecoration
import app.ui.holder.BindingViewHolder
import androidx.recyclerview.widget.PagerSnapHelper
import com.talverex.simsale.R
import com.talverex.simsale.data.model.FeedProduct
import com.talverex.simsale.data.model.FeedTimesale
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.Promotion
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.data.model.Vod

/**
 * defaultViewType decides the layout for any item that is not a FeedProduct, FeedTimesale, Special
 * or Promotion, and isVertical is only handed to VOD bindings.
 */
@Suppress("MemberVisibilityCanBePrivate")
class ProductAdapter(
    private val context: Context,
    var defaultViewType: Int = TYPE_PRODUCT_GRID,
    val isVertical: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * lazy reads the preference once, on first use, so a later change to it does not reach this
     * adapter's title visibility.
     */
    private val isAutoPlay by lazy { AppPrefs.isAutoPlayEnabled(context) }

    /**
     * Pushed into each VOD binding during bind, so changing it affects only rows that are bound
     * afterwards.
     */
    var isPlaying = false

    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * Holds mixed item classes, and the class of each entry decides its row type. Positions at or
     * past its size are footer rows.
     */
    val products = ArrayList<Any>()
    /**
     * Counted after products in getItemCount, so each entry adds one footer position.
     */
    private val extraItems = ArrayList<Int>()
    /**
     * Null until setOnItemClickListener is called, and until then clicks from this adapter and its
     * nested adapters are dropped.
     */
    private var onItemClickListener: ((View, Any?) -> Unit)? = null

    /**
     * Returns the first Vod of the Product at the position. It returns null when the position is
     * out of range, the item is not a Product, or its vod list is null or empty. With three items,
     * position 3 fails the range check 0..2 and yields null.
     */
    fun getVodAt(position: Int): Vod? {
        if (position !in 0..(products.size) - 1) {
            return null
        }
        return when (val product = (products[position] as? Product)) {
            is Product -> {
                product.vod?.let {
                    if (it.isNotEmpty()) {
                        it[0]
                    } else {
                        null
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Only products is checked, so an adapter with footer entries but no products still counts as
     * empty.
     */
    fun isEmpty(): Boolean {
        return products.isEmpty()
    }

    /**
     * Same test as getVodAt but as a boolean, and any exception from the lookup is turned into
     * false.
     */
    fun hasVod(position: Int): Boolean {
        try {
            if (position !in 0..(products.size) - 1) {
                return false
            }
            return when (val product = (products[position] as? Product)) {
                is Product -> {
                    !(product.vod.isNullOrEmpty())
                }
                else -> false
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * The nested feed adapter forwards clicks to onItemClick, so the outer listener receives them
     * together with the clicked item.
     */
    private fun newFeedAdapter(type: Int): FeedAdapter {
        return FeedAdapter(context, type).apply {
            onItemClickListener = { v, item ->
                onItemClick(v, item)
            }
        }
    }

    /**
     * Forwards clicks the same way as the feed adapter; 4 is passed to the TimesaleAdapter
     * constructor as is.
     */
    private fun newTimesaleAdapter(): TimesaleAdapter {
        return TimesaleAdapter(context, 4).apply {
            itemClickListener = { v, item ->
                onItemClick(v, item)
            }
        }
    }

    /**
     * Shared entry point for clicks from rows and nested adapters. It does nothing while no
     * listener is set.
     */
    fun onItemClick(v: View, item: Any?) {
        onItemClickListener?.invoke(v, item)
    }

    fun setOnItemClickListener(listener: (v: View, p: Any?) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * Makes the list a two-column grid in which only TYPE_PRODUCT_GRID rows take one column and
     * all others span both. A missing grid manager is replaced by a new two-span one. The span
     * lookup is installed only when the RecyclerView's adapter is a ConcatAdapter; otherwise the
     * default lookup gives every row one column.
     */
    fun setupGridLayout(recyclerView: RecyclerView?) {
        if (recyclerView == null) {
            return
        }
        var gridLayoutManager = recyclerView.layoutManager as? GridLayoutManager
        if (null == gridLayoutManager) {
            gridLayoutManager = GridLayoutManager(context, 2)
            recyclerView.layoutManager = gridLayoutManager
        }
        (recyclerView.adapter as? ConcatAdapter)?.apply concatAdapter@{
            gridLayoutManager.apply {
                spanCount = 2
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Position relative to this adapter inside the concatenated list
                        val relativePosition =
                            position - (this@concatAdapter.itemCount - this@ProductAdapter.itemCount)
                        // The offset assumes this adapter's items come last. With 12 items in
                        // total and 10 here, the offset is 2: positions 0 and 1 turn negative and
                        // span both columns, while position 5 maps to this adapter's position 3.
                        if (relativePosition < 0) {
                            return 2
                        }
                        return when (this@ProductAdapter.getItemViewType(relativePosition)) {
                            TYPE_PRODUCT_GRID -> 1
                            else -> 2
                        }
                    }
                }
            }
        }
    }

    /**
     * Products come first, then one footer row for each extraItems entry.
     */
    override fun getItemCount(): Int {
        return products.size + extraItems.size
    }

    /**
     * Positions within products take their type from the item's class. A FeedProduct with viewType
     * "02" becomes a pager row, and any other FeedProduct becomes a plain feed row.
     */
    override fun getItemViewType(position: Int): Int {
        if (products.size > position) {
            val item = products[position]
            return when (item) {
                is FeedProduct -> {
                    if ("02" == item.viewType) {
                        TYPE_PRODUCT_FEED_PAGER
                    } else {
                        TYPE_PRODUCT_FEED
                    }
                }
                is FeedTimesale -> {
                    TYPE_PRODUCT_TIMESALE
                }
                is Special -> {
                    TYPE_SPECIAL
                }
                is Promotion -> {
                    TYPE_PROMOTION
                }
                else -> defaultViewType
            }
        }
        // Every position past products is a footer row; with three products, position 3 is one.
        return TYPE_FOOTER
    }

    /**
     * Every holder built by onCreateViewHolder is a BindingViewHolder, so the cast holds, and the
     * adapter is set on variable 1 before any branch runs. Branches are picked by holder class,
     * which mirrors the view type. A plain BindingViewHolder, such as a footer, gets only that
     * first variable.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding variable ids as generated in the BR class
        (holder as BindingViewHolder).binding.apply {
            setVariable(1, this@ProductAdapter)
        }

        if (holder is VodViewHolder) {
            val item = products[position]
            holder.binding.apply {
                setVariable(110, item)
                setVariable(57, isPlaying)
                setVariable(81, isVertical)
            }
            holder.binding.apply {
                // The tag is reset to null when the product has no video, so a recycled player
                // view does not keep the previous row's Vod.
                if (this is ProductItemBinding9 && item is Product) {
                    this.ivBadge.visibility = View.VISIBLE
                    if (item.vod.isNullOrEmpty().not()) {
                        this.playerView.setTag(R.id.tag_item, item.vod?.get(0))
                    } else {
                        this.playerView.setTag(R.id.tag_item, null)
                    }

                    // The title is shown only if auto-play was on when isAutoPlay was first read.
                    this.tvProductTitle.visibility = if (isAutoPlay) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
        else if (holder is FeedViewHolder) {
            val item = products[position]
            holder.binding.apply {
                setVariable(110, item)
                setVariable(38, TYPE_PRODUCT_FEED)
                if (this is HomeFeedBinding && item is FeedProduct) {
                    // FeedViewHolder is created with a HomeFeedBinding, because both
                    // feed types inflate the same layout. This check therefore passes only when
                    // the item is a FeedProduct.
                    val rowAdapter = this.recyclerView.adapter as FeedAdapter
                    // Each feed row has its own adapter. Each bind clears it and refills it with
                    // this item's list.
                    rowAdapter.adapters.clear()
                    rowAdapter.setProducts(item.list)
                    rowAdapter.notifyDataSetChanged()
                }
            }
        }
        else if (holder is FeedPagerViewHolder) {
            // The cast yields null for anything but a FeedProduct, and the nested adapter is then
            // given a null list.
            val item = products[position] as? FeedProduct
            holder.binding.apply {
                setVariable(110, item)
                setVariable(38, TYPE_PRODUCT_FEED_PAGER)
                if (this is HomeFeedBinding) {
                    val rowAdapter = this.recyclerView.adapter as FeedAdapter
                    rowAdapter.adapters.clear()
                    rowAdapter.setProducts(item?.list)
                    rowAdapter.notifyDataSetChanged()
                }
            }
        }
        else if (holder is ProductViewHolder) {
            // Grid, thumbnail and single-card rows all land here, and only Product items are set
            // on the binding.
            val item = products[position]
            if (item is Product) {
                holder.binding.setVariable(110, item)
            }
        }
        else if (holder is SpecialViewHolder) {
            val item = products[position]
            holder.binding.setVariable(132, item)
        }
        else if (holder is PromotionViewHolder) {
            val item = products[position]
            holder.binding.setVariable(112, item)
        }
        else if (holder is SimpleViewHolder) {
            val item = products[position]
            // Any item that is not a Product is passed to the binding as null.
            holder.binding.setVariable(110, item as? Product)
        }
        else if (holder is TimesaleViewHolder) {
            val item = (products[position] as? FeedTimesale)
            if (item != null) {
                // Each timesale row has its own adapter. Its items are replaced on each
                // bind. A null list leaves it empty, and a null item leaves both the adapter and
                // the binding untouched.
                val rowTimesaleAdapter = (holder.binding as FeedTimesaleBinding2).recyclerView.adapter as TimesaleAdapter
                rowTimesaleAdapter.items.clear()
                item.list?.let { rowTimesaleAdapter.items.addAll(it) }
                rowTimesaleAdapter.notifyDataSetChanged()
                holder.binding.setVariable(37, item)
            }
        }
    }

    /**
     * Each type maps to one layout and one holder class. Unknown types, TYPE_FOOTER among them,
     * fall back to the grid layout in a plain BindingViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PRODUCT_GRID -> {
                ProductViewHolder(
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.view_product_grid,
                        parent,
                        false
                    )
                )
            }
            TYPE_PRODUCT_THUMBNAIL -> {
                ProductViewHolder(
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.view_product_thumbnail,
                        parent,
                        false
                    )
                )
            }
            TYPE_PRODUCT_VOD -> {
                VodViewHolder(DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.view_product_vod,
                    parent,
                    false
                ).apply {
                    // The binding is stored on its root view under tag_binding, so code holding
                    // only the view can get the binding back.
                    root.setTag(R.id.tag_binding, this)
                })
            }
            TYPE_PRODUCT_FEED, TYPE_PRODUCT_FEED_PAGER -> {
                HomeFeedBinding.inflate(layoutInflater, parent, false)
                    .apply {
                        // Each row gets its own adapter: type 0 for the feed type and type 1
                        // for the pager type. onBindViewHolder refills it on each bind.
                        recyclerView.adapter = if (viewType == TYPE_PRODUCT_FEED) {
                            newFeedAdapter(0)
                        } else {
                            newFeedAdapter(1)
                        }

                        // Both feed types snap page by page and draw a page indicator.
                        recyclerView.attachToPagerSnapHelper(PagerSnapHelper())
                        recyclerView.addItemDecoration(PageIndicatorDecoration())
                    }
                    .let {
                        // The holder class alone tells onBindViewHolder which feed type a row is,
                        // since both share one layout.
                        if (viewType == TYPE_PRODUCT_FEED) {
                            FeedViewHolder(it)
                        } else {
                            FeedPagerViewHolder(it)
                        }
                    }
            }
            TYPE_SPECIAL -> {
                SpecialViewHolder(
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.view_product_special,
                        parent,
                        false
                    )
                )
            }
            TYPE_PROMOTION -> {
                PromotionViewHolder(
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.view_product_promotion,
                        parent,
                        false
                    )
                )
            }
            TYPE_PRODUCT_RECOMMEND -> {
                SimpleViewHolder(DataBindingUtil.inflate<ProductItemBinding3>(
                    layoutInflater,
                    R.layout.view_product_simple,
                    parent,
                    false
                ).apply {
                    // This adapter is set as the binding's adapter variable once, at creation, not
                    // on each bind.
                    adapter = this@ProductAdapter
                })
            }
            TYPE_PRODUCT_TIMESALE -> {
                TimesaleViewHolder(FeedTimesaleBinding2.inflate(layoutInflater, parent, false).apply {
                    adapter = this@ProductAdapter
                    // The nested timesale adapter starts empty, and onBindViewHolder fills its
                    // items.
                    recyclerView.adapter = newTimesaleAdapter()
                })
            }
            TYPE_PRODUCT_CARD_VIEW_SINGLE -> {
                // Uses ProductViewHolder, so it is bound like grid and thumbnail rows.
                ProductViewHolder(
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.view_product_card_view_single,
                        parent, false
                    )
                )
            }
            else -> {
                BindingViewHolder(
                    DataBindingUtil.inflate<ProductItemBinding5>(
                        layoutInflater,
                        R.layout.view_product_grid,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Neither add method notifies the RecyclerView, so the caller has to signal the change.
     */
    public fun addProduct(product: Any) {
        products.add(product)
    }

    fun addProducts(list: List<Any>?) {
        // A null or empty list is ignored.
        if (list?.isNotEmpty() == true) {
            products.addAll(list)
        }
    }

    /**
     * The id is the position itself, so an item's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * These holder subclasses add no behaviour; their class alone selects the branch in
     * onBindViewHolder.
     */
    class ProductViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    class VodViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    class FeedViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    class FeedPagerViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    class SpecialViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    class PromotionViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    class TimesaleViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    class SimpleViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    companion object {
        /**
         * Each value is distinct, because getItemViewType and onCreateViewHolder tell rows apart
         * only by these numbers. No item maps to TYPE_FOOTER; it marks positions past products.
         */
        const val TYPE_PRODUCT_GRID = 10
        const val TYPE_PRODUCT_THUMBNAIL = 11
        const val TYPE_PRODUCT_VOD = 12
        const val TYPE_PRODUCT_FEED = 13
        const val TYPE_SPECIAL = 14
        const val TYPE_PROMOTION = 15
        const val TYPE_PRODUCT_RECOMMEND = 16
        const val TYPE_PRODUCT_TIMESALE = 17
        const val TYPE_PRODUCT_FEED_PAGER = 18
        const val TYPE_PRODUCT_CARD_VIEW_SINGLE = 19
        const val TYPE_FOOTER = 20
    }
}
