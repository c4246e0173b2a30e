/*
 * A RecyclerView adapter that shows a flat list of timesale products, banners, a notice and a
 * sort-tab header from one mixed `items` list. getItemViewType picks a layout from each item's
 * class, a banner's type string or the "sort" marker. onCreateViewHolder inflates the matching
 * binding and wraps it in a holder subclass, and onBindViewHolder branches on that subclass to
 * push data-binding variables. Product rows share one attach-state listener that starts a per-view
 * countdown on attach and cancels it on detach. The sort tab mirrors `sortOrder`, and tab
 * selections go to a TimesaleTabListener holding this adapter.
 */
package com.talverex.simsale.ui.adapter.commerce

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimesaleBannerBinding2
import app.databinding.TextViewBinding
import app.databinding.TimesaleBannerBindingImpl
import app.databinding.TimesaleTabBinding
import app.databinding.TimesaleItemBinding2
import app.databinding.TimesaleItemBinding4
import app.prefs.AppPrefs
import app.ui.event.CountdownTextTimer
import app.ui.event.TimesaleTabListener
import app.ui.holder.BindingViewHolder
import androidx.lifecycle.MutableLiveData
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.TimesaleBanner
import java.text.SimpleDateFormat
import androidx.appcompat.widget.TooltipCompat

/**
 * `timesaleType` is returned as the view type of every product row, so only 2 or 4 give a product
 * layout; any other value falls to the plain text fallback.
 */
class TimesaleAdapter(
    private val context: Context,
    private val timesaleType: Int
) : RecyclerView.Adapter<BindingViewHolder>() {

    companion object {
        /**
         * Unknown banner types and unknown objects map here and get the TextViewBinding fallback.
         */
        const val TYPE_NONE = 99

        const val TYPE_BANNER = 0           // view_header_banner
        const val TYPE_HEADER = 1           // view_header_sort_timesale
        const val TYPE_PRODUCT_TIMESALE = 2 // view_product_timesale
        const val TYPE_NOTICE = 3           // view_header_notice
        const val TYPE_PRODUCT_SIMPLE_TIMESALE = 4   // view_product_simple_timesale
    }

    var itemClickListener: ((View, Any) -> Unit)? = null

    class HeaderViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)
    class ProductViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    private val inflater by lazy { LayoutInflater.from(context) }
    /**
     * Read once at construction and handed to every product binding as variable 138.
     */
    private val deviceId: String = AppPrefs.getUid(context)

    // 資料來源
    val items: ArrayList<Any> = arrayListOf()        // Product、TimesaleBanner 或 "sort"

    // 其數量會加到 itemCount
    private val headerTypes: ArrayList<Int> = arrayListOf()
    /**
     * One instance is shared by all product rows. It reads the Product stored under tag_item and
     * keeps the running timer under tag_timer on the same view. This lets a recycled view stop its
     * old countdown before starting a new one.
     */
    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            (v as? TextView)?.let { tv ->
                (tv.getTag(R.id.tag_item) as? Product)?.let { p ->
                    (tv.getTag(R.id.tag_timer) as? CountDownTimer)?.cancel()
                    // With an empty or null end time, the old timer is still cancelled but no new
                    // one starts.
                    if (!TextUtils.isEmpty(p.timesaleEndDtm)) {
                        // Remaining milliseconds: an end of 12:00:30 read at 12:00:00 gives 30000.
                        // A string not matching `format` makes parse throw. `format` is declared
                        // later but is only read here at attach time, after construction.
                        val r = format.parse(p.timesaleEndDtm).time - System.currentTimeMillis()
                        tv.setTag(R.id.tag_timer, CountdownTextTimer(tv, r, r, 1000).start())
                    }
                }
            }
        }

        // Cancelling on detach stops off-screen rows from ticking.
        override fun onViewDetachedFromWindow(v: View) {
            (v?.getTag(R.id.tag_timer) as? CountDownTimer)?.cancel()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * onBindViewHolder turns this value into the selected tab index.
     */
    val sortOrder: MutableLiveData<String> = MutableLiveData("date") // date、new 或 ddate

    override fun getItemViewType(position: Int): Int {
        val o = items[position]

        return when {
            o is Product -> {
                // The simple layout is swapped for the full card when the list has exactly one
                // row, for example a single Product with timesaleType 4.
                if (timesaleType == 4 && itemCount == 1)
                    TYPE_PRODUCT_TIMESALE
                else
                    timesaleType
            }

            o is TimesaleBanner -> when (o.type) {
                "ts_top", "ts_prgr" -> TYPE_BANNER
                "ts_mtba_cntn" -> TYPE_NOTICE
                else -> TYPE_NONE
            }
            o == "sort" -> TYPE_HEADER

            else -> TYPE_NONE
        }
    }

    override fun getItemCount(): Int {

        return items.size + headerTypes.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // data binding 變數以數字 id 設定
        holder.binding.setVariable(1, this@TimesaleAdapter)

        if (holder is ProductViewHolder) {
            val o = items[position]
            // Null when the row is not a Product, and that null is bound as-is.
            val item = o as? Product
            holder.binding.setVariable(22, context)
            holder.binding.setVariable(110, item)
            holder.binding.setVariable(138, deviceId)
            when (val binding = holder.binding) {
                is TimesaleItemBinding4 -> {
                    // For a lone row, the item's type is overwritten with "ts_list" and the card's
                    // margins are cleared. If the params are not ConstraintLayout params, the
                    // early return also skips setting the tag below.
                    if (itemCount == 1) {
                        item?.type = "ts_list"
                        val lp = binding.card.layoutParams as? ConstraintLayout.LayoutParams ?: return
                        lp.marginStart = 0
                        lp.marginEnd = 0
                        lp.bottomMargin = 0
                        binding.card.layoutParams = lp
                    }
                    // attachStateListener reads this tag when the view is attached, so it must be
                    // set during bind.
                    binding.shopName.setTag(R.id.tag_item, item)

                }

                is TimesaleItemBinding2 -> {
                    binding.textView12.setTag(R.id.tag_item, item)
                }
            }

        } else if (holder is HeaderViewHolder) {
            // Variable 6 gets the banner; for a non-banner item the cast yields null.
            holder.binding.setVariable(6, items[position] as? TimesaleBanner)
            val binding = holder.binding
            if (binding is TimesaleBannerBinding2) {
                val headBanner = binding.bannerInclude
                // Only the row at position 0 shows the included banner; later banner rows hide it.
                if (position == 0) {
                    headBanner.root.visibility = View.VISIBLE
                } else {
                    headBanner.root.visibility = View.GONE
                }

            }

        } else {
            val binding = holder.binding

            if (binding is TimesaleTabBinding) {
                // Bolds every TextView inside the currently selected tab's view.
                var tab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
                (tab?.view?.let {
                    for (i in 0..<it.childCount) {
                        (it.getChildAt(i) as? TextView)?.setTypeface(null, Typeface.BOLD)
                    }
                })

                // Maps the sort key to a tab index, so "new" gives 1, and any unknown value falls
                // back to tab 0.
                when (sortOrder.value) {
                    "date" -> 0
                    "new" -> 1
                    "ddate" -> 2
                    else -> 0
                }.let { index ->
                    binding.tabLayout.getTabAt(index)?.select()

                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            TYPE_BANNER -> {
                HeaderViewHolder(
                    TimesaleBannerBinding2.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }

            TYPE_NOTICE -> {

                // Notice rows also use HeaderViewHolder, so they get the banner variable. They are
                // not TimesaleBannerBinding2, so the visibility step is skipped.
                TimesaleBannerBindingImpl.inflate(
                    inflater,
                    parent,
                    false
                ).let {
                    HeaderViewHolder(it)
                }
            }


            TYPE_PRODUCT_TIMESALE -> {

                TimesaleItemBinding4.inflate(
                    inflater,
                    parent,
                    false
                )
                    .let { binding ->

                        binding.shopName.addOnAttachStateChangeListener(this.attachStateListener)
                        // Gives the layout's binding expressions access to this adapter.
                        binding.setAdapter(this)
                        ProductViewHolder(binding)
                    }
            }

            TYPE_PRODUCT_SIMPLE_TIMESALE -> {
                val binding = TimesaleItemBinding2.inflate(
                    inflater,
                    parent,
                    false
                )
                binding.textView12.addOnAttachStateChangeListener(attachStateListener)
                binding.setAdapter(this)
                ProductViewHolder(binding)
            }

            TYPE_HEADER -> {

                TimesaleTabBinding.inflate(inflater, parent, false)
                    .let {
                        // Clears the tooltip on each of the first three tabs so a long press shows
                        // none; a tab that is absent is skipped.
                        it.tabLayout.getTabAt(0)?.view?.let { tabView -> TooltipCompat.setTooltipText(tabView, null) }
                        it.tabLayout.getTabAt(1)?.view?.let { tabView -> TooltipCompat.setTooltipText(tabView, null) }
                        it.tabLayout.getTabAt(2)?.view?.let { tabView -> TooltipCompat.setTooltipText(tabView, null) }
                        it.tabLayout.addOnTabSelectedListener(
                            TimesaleTabListener(
                                this@TimesaleAdapter
                            )
                        )

                        // A plain BindingViewHolder, so onBindViewHolder reaches this row through
                        // its final else branch and the TimesaleTabBinding check.
                        BindingViewHolder(it)

                    }
            }

            else -> BindingViewHolder(
                TextViewBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

    }


}
