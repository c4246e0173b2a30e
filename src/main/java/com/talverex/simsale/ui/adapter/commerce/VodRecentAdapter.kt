/*
 * Builds a home screen list whose rows come from view-type codes stored in headers and then
 * footers. The rows are a banner carousel, a product carousel, an empty-message row and a theme
 * section with sort tabs. Both carousels are inner adapters that read the same homeVod as the
 * outer adapter, and nothing here notifies any adapter when homeVod changes. The carousels share
 * one scroll listener that fires scrollToTopEvent when scrolling stops. Theme clicks publish to
 * giftSelected, and row bindings receive the outer adapter, whose dispatchItemClick forwards to
 * the callback property of the same name.
 */
package com.talverex.simsale.ui.adapter.commerce

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextViewBinding
import app.databinding.VodRecentBinding2
import app.databinding.ProductVodItemBinding
import app.databinding.VodBinding
import app.databinding.LiveBannerBinding2
import app.databinding.OrderTabBinding
import app.ui.event.LayoutToggleClickListener
import app.ui.event.VodTabListener
import app.ui.holder.BindingViewHolder
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.tabs.TabLayout
import com.talverex.simsale.R
import com.talverex.simsale.data.model.GiftTema
import com.talverex.simsale.data.model.live.HomeVod
import com.talverex.simsale.ui.adapter.SelectThemeAdapter
import com.talverex.simsale.util.Util
import app.utils.attachToPagerSnapHelper
import common.util.scrollToTab
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

class VodRecentAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Single data source for every row and both carousels; when null, both carousels report zero
     * items and section titles bind as null.
     */
    var homeVod: HomeVod? = null
    /**
     * When null, dispatchItemClick drops the click.
     */
    var dispatchItemClick: ((View, Any?) -> Unit)? = null
    var emptyText: String? = null
    /**
     * Re-selected and scrolled to each time a theme section is created; when null, the strip
     * scrolls to the first tab.
     */
    var selectedTab: TabLayout.Tab? = null


    //header
    //item list
    //footer
    val headers = arrayListOf<Int>()
    val footers = arrayListOf<Int>()
    val items get() = (homeVod?.contents?.size ?: 0)

    /**
     * Shared by the outer adapter and both inner adapters.
     */
    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * The count depends only on the code lists, so rows change only when headers or footers are
     * edited, not when homeVod does.
     */
    override fun getItemCount() = headers.size + footers.size

    /**
     * Positions fill headers first and then footers. For example, headers [0, 1] and footers [3]
     * give three rows, and position 2 maps to footers[0], which is TYPE_EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < headers.size) {
            headers[position]
        } else {
            footers[position - headers.size]
        }
    }

    /**
     * These marker classes let onBindViewHolder choose a branch by holder class.
     */
    class PickHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    companion object {
        /**
         * Any code other than the pick, new and empty codes falls to the else branch, which builds
         * the theme section.
         */
        const val TYPE_LIVE_PICK = 0
        const val TYPE_LIVE_NEW = 1
        const val TYPE_TEMA = 2
        const val TYPE_EMPTY = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LIVE_PICK -> PickHolder(
                LiveBannerBinding2.inflate(layoutInflater, parent, false).also {
                    // bannerAdapter is one lazy instance, so every banner row shows the same
                    // adapter and data.
                    it.bannerList.adapter = bannerAdapter
                    it.bannerList.attachToPagerSnapHelper(pickDecoration, it.title)

                    // The same listener is also added to the product carousel, so stopping either
                    // carousel fires scrollToTopEvent.
                    it.bannerList.addOnScrollListener(scrollListener)
                    it.pagerIndicator.attachToPager(it.bannerList, RecyclerViewAttacher())
                })

            TYPE_LIVE_NEW -> NewHolder(
                VodRecentBinding2.inflate(layoutInflater, parent, false).also {
                    it.list.adapter = productAdapter
                    it.list.attachToPagerSnapHelper(newDecoration)
                    it.list.addOnScrollListener(scrollListener)
                }
            )

            TYPE_EMPTY -> EmptyHolder(TextViewBinding.inflate(layoutInflater, parent, false))

            // any other view type shows the theme section
            else -> BindingViewHolder(
                OrderTabBinding.inflate(layoutInflater, parent, false).also { binding ->
                    val toggle = LayoutToggleClickListener(this, binding, parent)
                    binding.rightButton.setOnClickListener(toggle)
                    binding.leftButton.setOnClickListener(toggle)

                    binding.recyclerView.adapter = themeAdapter
                    // A click re-centres the theme strip, and only GiftTema items are published;
                    // postValue delivers the item on the main thread later.
                    themeAdapter.setOnItemClickListener { v, item ->
                        Util.scrollToSelectedTheme(binding.recyclerView)
                        if (item is GiftTema) {
                            giftSelected.postValue(item)
                        }
                    }

                    // Each tab is built from a title and a sort key, and the key is stored as the
                    // tab's tag, with an empty string if it is missing.
                    val tabs = arrayListOf(
                        bundleOf(
                            "title" to "인기순",
                            "sort" to "date"
                        ),
                        bundleOf("title" to "최신순", "sort" to "new"),
                        bundleOf("title" to "주문순", "sort" to "daily"),
                        bundleOf("title" to "재생순", "sort" to "play")
                    ).map {
                        binding.tabLayout.newTab().setText(it.getString("title")).apply {
                            tag = it.getString("sort", "")
                        }
                    }
                    tabs.forEach {
                        binding.tabLayout.addTab(it)
                    }
                    selectedTab?.run {
                        binding.tabLayout.selectTab(this, true)
                    }
                    binding.tabLayout.scrollToTab(selectedTab?.position ?: 0)
                    // The listener is added after the restore selection, so that selection is not
                    // reported to it.
                    binding.tabLayout.addOnTabSelectedListener(VodTabListener(this, binding))
                }
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates BindingViewHolder types.
        holder as BindingViewHolder

        // The marker holder classes are checked first. The theme holder is a plain
        // BindingViewHolder, so it only reaches the else branch.
        when {
            holder is PickHolder -> {
                holder.binding.setVariable(6, homeVod?.topBanner)
            }

            holder is NewHolder -> {
                holder.binding.setVariable(139, homeVod?.newGods?.newGodsTitle)
                // Passes the outer adapter to the row binding, as the inner rows also do.
                holder.binding.setVariable(1, this)

                (holder.binding as? VodRecentBinding2)?.run {
                }
            }

            // The empty row is recognised by its binding class rather than by EmptyHolder.
            holder.binding is TextViewBinding -> {
                (holder.binding.root as? TextView)?.text = emptyText
            }

            else -> {
                holder.binding.setVariable(139, homeVod?.temaTitle)
            }
        }
    }

    inner class ProductAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The count and the lookup in onBindViewHolder both read newGodsList, so an empty or null
         * list shows no rows.
         */
        override fun getItemCount(): Int = homeVod?.newGods?.newGodsList?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BindingViewHolder(
                ProductVodItemBinding.inflate(layoutInflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BindingViewHolder
            val item = homeVod?.newGods?.newGodsList?.get(position)
            item?.let { product ->
                holder.binding.setVariable(110, product)
                // Stores the vod on the root view under tag_item, so code holding the view can
                // read it back.
                holder.binding.root.setTag(R.id.tag_item, product.vod)
            }

            // This is set outside the let, so a row gets the outer adapter even when its item is
            // null.
            holder.binding.setVariable(1, this@VodRecentAdapter)
        }
    }


    inner class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            // When topBanner is null, the carousel shows no pages.
            return homeVod?.topBanner?.bannerGodsCnt ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BindingViewHolder
            val list =
                homeVod?.topBanner?.bannerGodsList?.get(position)
            list?.let { item ->
                holder.binding.setVariable(6, item)
                holder.binding.root.setTag(R.id.tag_item, item.vod)
            }
            holder.binding.setVariable(1, this@VodRecentAdapter)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BindingViewHolder(
                VodBinding.inflate(layoutInflater, parent, false)
            )
        }
    }


    class NewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    class EmptyHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    /**
     * The lazy instances are created on first use in onCreateViewHolder and then reused for every
     * holder created later.
     */
    val productAdapter: ProductAdapter2 by lazy { ProductAdapter2() }
    val newDecoration by lazy { PagerSnapHelper() }
    private val bannerAdapter: BannerAdapter by lazy { BannerAdapter() }
    val pickDecoration by lazy { PagerSnapHelper() }

    val themeAdapter: SelectThemeAdapter by lazy {
        SelectThemeAdapter(
            context,
            true,
            true
        )
    }

    /**
     * A call written as dispatchItemClick(v, item) resolves to this member function rather than to
     * the property, and the function then invokes the property.
     */
    fun dispatchItemClick(v: View, item: Any?) {
        dispatchItemClick?.invoke(v, item) // move click event
    }

    /**
     * The Void value carries no data and serves only as a signal. setValue needs the main thread,
     * which is where scroll callbacks run.
     */
    val scrollToTopEvent = MutableLiveData<Void>()
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Fires only when scrolling settles, not while dragging or flinging.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scrollToTopEvent.setValue(null)
            }
        }
    }
    val selectedSort = MutableLiveData<String?>()
    /**
     * Receives only GiftTema items clicked in the theme strip.
     */
    val giftSelected = MutableLiveData<GiftTema?>()

}
