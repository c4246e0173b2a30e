/*
 * Drives a home-screen RecyclerView whose rows are header sections. There is one row per entry in
 * headerTypes, and the entry's value is used directly as the view type. onCreateViewHolder
 * inflates a different binding per type and wires up pagers, chips, tabs, sort menus and listeners
 * once. onBindViewHolder dispatches on the holder class, then on the binding class, and pushes
 * current adapter state into the row: banner content, result count, sort name, recommendation data
 * and the empty message. Clicks from child adapters and row views converge on clickListener, and
 * the popular-keyword row runs an RxJava timer that is started and stopped through view tags as
 * its pager attaches and detaches.
 */
package com.talverex.simsale.ui.adapter.commerce

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPrefs
import app.api.RcgdInfo
import app.api.SubGnb
import app.api.SubGnbList
import app.data.viewmodel.ProductListViewModel
import app.dialog.DialogUtil
import app.ui.adapter.PopularKeywordAdapter
import app.ui.event.HomeAttachStateListener
import app.ui.event.HomeTabSelectedListener
import app.ui.event.HomeViewAttachListener
import app.ui.event.HomeViewDetachListener
import app.ui.event.KeywordFlipRunnable
import app.ui.event.PopularKeywordPageBinder
import app.ui.event.TabIconConfigurator
import app.ui.holder.BindingViewHolder
import app.databinding.FrameBinding
import app.databinding.CategoryChipBinding2
import app.databinding.TodayTabsBindingImpl
import app.databinding.TextViewBinding
import app.databinding.BannerBinding6
import app.databinding.LiveItemBinding9
import app.databinding.MainTopItemBinding
import app.databinding.PopularKeywordBinding
import app.databinding.BannerBinding
import app.databinding.HomeProductBinding
import app.databinding.BannerPagerBinding
import app.databinding.NestedPagerBinding
import app.databinding.ProductDetailBinding4
import app.databinding.CategoryItemBinding
import app.databinding.HomeTabBinding
import app.databinding.BannerItemBindingImpl
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talverex.simsale.R
import com.talverex.simsale.data.model.BannerContent
import com.talverex.simsale.data.model.GiftPrice
import com.talverex.simsale.data.model.MainTopInfo
import com.talverex.simsale.data.model.RollingBanner
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.ui.adapter.SelectThemeAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import app.utils.autoScroll
import app.utils.pageChangeDetact
import unnamed.DelayedSeekRunnable
import unnamed.HomeClickListener
import unnamed.ToggleClickListener
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import androidx.appcompat.widget.TooltipCompat

/**
 * Several rows cast the context to AppCompatActivity for the binding lifecycle and LiveData
 * observation. The optional viewModel is only handed to the title row's binding.
 */
class HomeAdapter(val context: Context, val viewModel: ProductListViewModel? = null) :
    RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * View-type ids returned straight from headerTypes by getItemViewType, so they only need to be
     * distinct. Any other id that reaches onCreateViewHolder falls to the plain text row.
     */
    companion object {
        const val TYPE_HEADER_BANNER = 0
        const val TYPE_HEADER_POPULAR = 1
        const val TYPE_HEADER_BANNER_GIFT = 3
        const val TYPE_HEADER_LIVE = 4
        const val TYPE_HEADER_PROMOTION = 5
        const val TYPE_HEADER_TODAY = 6
        const val TYPE_HEADER_FREE = 7
        const val TYPE_HEADER_BEST = 8
        const val TYPE_HEADER_EMPTY = 9
        const val TYPE_HEADER_RECOMMEND = 10
        const val TYPE_HEADER_RECENT_PROUDCT = 11
        const val TYPE_HEADER_EXHIBITION = 12
        const val TYPE_HEADER_SUB_GNB = 13
        const val TYPE_HEADER_MAIN_TOP = 14
        const val TYPE_HEADER_PROMOTION_BANNER = 16
        const val TYPE_HEADER_TITLE = 20
    }

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Ordered view types, one per row, so a row's position is its index here. Every insert is
     * guarded by contains, so each type appears at most once. addHeader prepends, while
     * setRecommendData and setEmptyState append.
     */
    private val headerTypes = ArrayList<Int>()

    /**
     * Page the keyword pager is moved to when its row is created while already attached to a
     * window.
     */
    var scrollPosition = 0
    /**
     * Index into pplList that startKeywordRolling reads each time rolling starts.
     */
    var keywordIndex = 0

    /**
     * Duration in milliseconds of the slide-up animation started on every keyword timer tick.
     */
    val animDuration = 100L

    private var promotionBanner: BannerContent? = null
    /**
     * Gift theme number whose chip starts checked. It is read only when the gift banner row is
     * created, so later changes do not reach an existing row.
     */
    var selectedTemaSno: Int? = null
    /**
     * Used both as the keyword pager's adapter and as the source of popKeyword and
     * checkedLiveData.
     */
    var keywordViewModel: PopularKeywordAdapter? = null
    /**
     * When null, the banner pagers report zero pages and the gift row hides its banner views. When
     * set, interval (default 3) drives auto-scroll and the list size gives the page count.
     */
    var rollingBanner: RollingBanner? = null
    /**
     * Set by addHeader together with resultCount, and bound into every ExtensionHolder row on each
     * bind.
     */
    var bannerContent: BannerContent? = null
    var recommendData: RcgdInfo? = null
        private set
    /**
     * Bound into the sub-menu tab row on every bind.
     */
    var subMenuData: SubGnb? = null
    var themeAdapter: SelectThemeAdapter? = null
        private set
    /**
     * When non-null it becomes the ExtensionHolder title, e.g. 25 is shown as "25 건" with a
     * smaller suffix. A null value leaves the title text untouched.
     */
    var resultCount: Int? = null
    /**
     * Single sink for clicks from row views, from the price and recommendation child adapters, and
     * from onItemClick. The payload is an item, a tag object or, for collapse clicks, the row
     * position as an Int.
     */
    var clickListener: ((View?, Any) -> Unit)? = null
        private set
    var bannerListener: ((BannerContent) -> Unit)? = null
        private set
    /**
     * Bound into the main top row only when non-null, so clearing it leaves the previous value in
     * the binding.
     */
    var mainTopInfo: MainTopInfo? = null



    /**
     * True only for the position holding TYPE_HEADER_LIVE. With no live row, indexOf gives -1, so
     * every valid position yields false.
     */
    fun isLiveHeader(position : Int) : Boolean {

      return  headerTypes.indexOf(TYPE_HEADER_LIVE) == position
    }

    /**
     * Routes clicks by view id. The expand button collapses an on-air item and persists that
     * choice, and the sub-menu text forwards its tagged SubGnbList. Any other view forwards o,
     * which must then be non-null because of the !! assertion.
     */
    fun onItemClick(v: View, o: Any?) {
        if (v.id == R.id.btExpand) {
            (v.getTag(R.id.tag_item) as? HomeAdapter.OnAirLive)?.let {
                it.isExpand = false
                // remember the collapsed on-air item so it stays collapsed
                it.live.sno?.let { sno ->
                    val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
                    // The set returned by getStringSet must not be modified in place, so its
                    // contents are copied into a fresh LinkedHashSet before adding the number and
                    // writing the set back.
                    val snoSet = LinkedHashSet<String>()
                    snoSet.addAll(pref.getStringSet("onair_collased_sno", hashSetOf())!!)
                    if (!snoSet.contains(sno.toString())) {
                        snoSet.add(sno.toString())
                    }
                    val editor = pref.edit()
                    editor.putStringSet("onair_collased_sno", snoSet)
                    // apply commits to disk asynchronously, while the in-memory preferences
                    // already hold the new set.
                    editor.apply()
                }
                (v.getTag(R.id.tag_holder) as? OnAirHolder)?.apply {
                    // Rebinds this row so it reflects isExpand = false. It then reports the row
                    // position, not the item, to clickListener.
                    this@HomeAdapter.notifyItemChanged(adapterPosition)
                    clickListener?.invoke(v, adapterPosition)
                }
            } ?: return
        } else if (v.id == R.id.tvSubGnb) {
            // A missing or differently typed tag drops the click without any callback.
            val item = v.getTag(R.id.tag_item) as? SubGnbList ?: return
            clickListener?.invoke(v, item)
        } else {
            clickListener?.invoke(v, o!!)
        }
    }

    /**
     * Lazily built child adapter for the gift row's product list. Only GiftPrice items reach
     * clickListener; other item types are ignored.
     */
    val priceAdapter: SelectThemeAdapter by lazy {

        val priceAdapter = SelectThemeAdapter(context, true, true, false)
        priceAdapter.setOnItemClickListener { v, item ->

            if ( item is GiftPrice ) {
                clickListener?.invoke(v, item)
            }
        }

        priceAdapter
    }

    /**
     * Lazily built adapter for the recommend row. Null items are filtered out before reaching
     * clickListener.
     */
    val recommendAdapter: ProductAdapter by lazy {
        val productAdapter = ProductAdapter(context, 16)
        productAdapter.setOnItemClickListener { v, any ->
            any?.let { clickListener?.invoke(v, it) }
        }
        productAdapter
    }

    /**
     * Stores the adapter and rebinds the TODAY row if one exists. indexOf returns -1 when it does
     * not, and then no notification is sent.
     */
    fun setThemeAdapter(adapter: SelectThemeAdapter?) {
        this.themeAdapter = adapter
        var idx = headerTypes.indexOf(TYPE_HEADER_TODAY)
        if (idx != -1) {
            notifyItemChanged(idx)
        }
    }

    /**
     * The stored type is the view type itself; a position outside headerTypes throws
     * IndexOutOfBoundsException.
     */
    override fun getItemViewType(position: Int): Int {
        return headerTypes[position]
    }

    /**
     * Builds each row once per holder and wires what should not be redone on rebinding: child
     * adapters, pager auto-scroll, listeners and chips. Values captured here, such as the banner
     * page count, stay fixed for the life of the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {

        return when (viewType) {
            TYPE_HEADER_MAIN_TOP -> {
                val binding = MainTopItemBinding.inflate(inflater, parent, false)
                MainTopHolder(binding)
            }
            TYPE_HEADER_BANNER -> {
                val binding = BannerPagerBinding.inflate(inflater, parent, false)
                // The banner row and the gift row share the same lazily created
                // rollingBannerAdapter instance.
                binding.pager.adapter = rollingBannerAdapter
                // The page count is captured now and passed to pageChangeDetact and
                // DelayedSeekRunnable. A later change to rollingBanner.list does not update it for
                // this holder.
                var count = rollingBanner?.list?.size ?: 0
                binding.pager.autoScroll(rollingBanner?.interval?.toLong() ?: 3L)
                binding.pager.pageChangeDetact(binding.titleText, binding.subtitleText, count)
                // OneShotPreDrawListener runs the runnable once, just before the pager's first
                // draw, and then removes itself. This means the seek happens after layout has
                // measured the pager.
                OneShotPreDrawListener.add(binding.pager, DelayedSeekRunnable(0, count, binding.pager, binding))

                (binding as NestedPagerBinding).rootLayout.setOnClickListener(HomeClickListener(1, this@HomeAdapter))

                BannerHolder(binding)
            }
            TYPE_HEADER_BANNER_GIFT -> {
                val binding = ProductDetailBinding4.inflate(inflater, parent, false)
                binding.bannerPager.adapter = rollingBannerAdapter
                var count = rollingBanner?.list?.size ?: 0
                binding.bannerPager.autoScroll(rollingBanner?.interval?.toLong() ?: 3L)
                binding.bannerPager.pageChangeDetact(binding.titleText, binding.footerText, count)
                OneShotPreDrawListener.add(binding.bannerPager, DelayedSeekRunnable(1, count, binding.bannerPager, binding))

                // One chip per stored gift theme. The chip id is set to temaSno so a checked chip
                // maps back to its theme number, and the chip matching selectedTemaSno starts
                // checked.
                AppPrefs.getGiftTemaList(context).forEach {
                    val chipBinding = CategoryChipBinding2.inflate(inflater, null, false)
                    chipBinding.chip.text = it.temaTitl
                    chipBinding.chip.id = it.temaSno
                    selectedTemaSno?.let { sno-> if (sno == it.temaSno) chipBinding.chip.isChecked = true}
                    binding.chipGroup.addView(chipBinding.root)
                }
                binding.productList.adapter = priceAdapter

                GiftBannerHolder(binding)

            }
            TYPE_HEADER_LIVE -> {
                val binding = LiveItemBinding9.inflate(inflater, parent, false)

                OnAirHolder(binding)

            }
            TYPE_HEADER_POPULAR -> {
                val binding = PopularKeywordBinding.inflate(inflater, parent, false)

                // lifecycleOwner is set only when the context is an activity, which lets the
                // binding observe its LiveData expressions while that activity is active.
                if (context is AppCompatActivity) {
                    binding.lifecycleOwner = (context as LifecycleOwner)
                }
                // A single listener instance is shared so that the same object can be both added
                // and removed by identity in the checks below.
                val listener =
                    HomeAttachStateListener(
                        this@HomeAdapter,
                        binding
                    )

                // The binding is tagged first because startKeywordRolling reads it back from
                // tag_binding. The two isAttachedToWindow checks pair up. An attached pager starts
                // rolling now and gets a detach watcher. A detached pager, the usual case right
                // after inflation, gets an attach watcher and has any existing timer stopped.
                binding.viewPager.run {
                    setTag(R.id.tag_binding, binding)
                    if (isAttachedToWindow) {
                        addOnAttachStateChangeListener(listener)
                        setCurrentItem(scrollPosition, false)
                        startKeywordRolling(this)
                    } else {
                        addOnAttachStateChangeListener(HomeViewAttachListener(this, this@HomeAdapter, listener, binding))
                    }

                    if (!isAttachedToWindow) {
                        stopKeywordRolling(this)
                        removeOnAttachStateChangeListener(listener)
                    } else {
                        addOnAttachStateChangeListener(HomeViewDetachListener(this, this@HomeAdapter, listener))
                    }
                }
                binding.viewPager.setTag(R.id.tag_binding, binding)

                binding.actionButton.setOnClickListener(ToggleClickListener(1, this@HomeAdapter, binding))
                // The observer's owner is context cast to AppCompatActivity without a check, so
                // whenever keywordViewModel is set the context must be an activity. A new observer
                // is registered each time this row is created.
                keywordViewModel?.checkedLiveData?.observe(
                    context as AppCompatActivity,
                    PopularKeywordPageBinder<Any?>(this@HomeAdapter, binding)
                )
                PopularKeywordHolder(binding)
            }
            TYPE_HEADER_PROMOTION -> {
                // Inflated with a null parent, so the layout root's layout_ attributes are not
                // turned into LayoutParams and RecyclerView supplies default ones.
                val binding = BannerBinding.inflate(inflater, null, false)
                BindingViewHolder(binding)
            }
            TYPE_HEADER_PROMOTION_BANNER -> {
                val binding = BannerBinding.inflate(inflater, null, false)
                BindingViewHolder(binding)
            }
            // TODAY and FREE share a layout and differ only in visibility: FREE hides the link
            // text, and TODAY hides the included content layout.
            TYPE_HEADER_TODAY, TYPE_HEADER_FREE -> {
                val binding = BannerBinding6.inflate(inflater, parent, false)
                if (context is AppCompatActivity) {
                    binding.lifecycleOwner = (context as LifecycleOwner)
                }
                binding.includedLayout.recyclerView.adapter = themeAdapter
                binding.descText.setOnClickListener {
                    // The menu opens with the current sort code, falling back to "date" while
                    // sortLabel has no value. A choice updates sortName for later binds, the
                    // clicked text immediately, and sortLabel for observers. sortLabel is shared
                    // with the exhibition row.
                    DialogUtil.showMenuFromArray(it, sortLabel.value ?: "date", R.array.array_sort) { value ->
                        sortName = value.title
                        (it as TextView).text = value.title
                        sortLabel.value = value.code.toString()
                    }
                }

                binding.toggleButton.setOnClickListener(ToggleClickListener(2, this@HomeAdapter, binding))
                binding.linkText.setOnClickListener(HomeClickListener(2, this@HomeAdapter))
                binding.linkText.visibility = (if (viewType == TYPE_HEADER_FREE) View.GONE else View.VISIBLE)
                binding.includedLayout.contentLayout.visibility = (if (viewType == TYPE_HEADER_TODAY) View.GONE else View.VISIBLE)

                ExtensionHolder(binding)
            }
            TYPE_HEADER_BEST -> {
                val binding = TodayTabsBindingImpl.inflate(inflater, parent, false)
                if (context is AppCompatActivity) {
                    binding.lifecycleOwner = (context as LifecycleOwner)
                }
                binding.buttonList.recyclerView.adapter = themeAdapter
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.setOnClickListener(HomeClickListener(0, this@HomeAdapter))

                // Clears the long-press tooltip of a tab. Only the first two tabs are handled, and
                // a null tab from getTabAt is tolerated.
                fun makeToggle(tab: TabLayout.Tab?) {
                    tab?.view?.let { TooltipCompat.setTooltipText(it, null) }
                }

                makeToggle(binding.tabLayout.getTabAt(0))
                makeToggle(binding.tabLayout.getTabAt(1))
                // Bolds the text children of the tab selected at creation time; later selection
                // changes go to HomeTabSelectedListener.
                binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.run {
                    this.view?.let {
                        for (childIndex in 0 until it.childCount) {
                            val tabViewChild = it.getChildAt(childIndex)
                            if (tabViewChild is TextView) {
                                tabViewChild.setTypeface(null, Typeface.BOLD)
                            }
                        }
                    }
                }

                binding.tabLayout.addOnTabSelectedListener(HomeTabSelectedListener(this))

                ExtensionHolder(binding)

            }
            TYPE_HEADER_EXHIBITION -> {
                // Same sort menu as the TODAY and FREE rows, but the link and content layouts are
                // always hidden and the title is always shown.
                val binding = BannerBinding6.inflate(inflater, parent, false)
                if (context is AppCompatActivity) {
                    binding.lifecycleOwner = (context as LifecycleOwner)
                }
                binding.descText.setOnClickListener {
                    DialogUtil.showMenuFromArray(it, sortLabel.value ?: "date", R.array.array_sort) { value ->
                        sortName = value.title
                        (it as TextView).text =  value.title
                        sortLabel.value = value.code.toString()
                    }
                }

                binding.toggleButton.setOnClickListener(ToggleClickListener(0, this@HomeAdapter, binding))
                binding.linkText.visibility = View.GONE
                binding.includedLayout.contentLayout.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE

                ExtensionHolder(binding)

            }
            TYPE_HEADER_EMPTY -> {
                // Shows emptyMessage on bind. The fallback branch below inflates the same binding,
                // so rows with unknown types display it too.
                BindingViewHolder(TextViewBinding.inflate(inflater, parent, false))
            }
            TYPE_HEADER_RECOMMEND-> {

                var binding = HomeProductBinding.inflate(inflater, parent, false)
                binding.recyclerView.adapter = recommendAdapter

                BindingViewHolder(binding)

            }
            TYPE_HEADER_SUB_GNB-> {

                BindingViewHolder( HomeTabBinding.inflate(inflater, parent, false))

            }
            TYPE_HEADER_TITLE-> {
                BindingViewHolder( CategoryItemBinding.inflate(inflater, null, false))
            }
            else -> BindingViewHolder(TextViewBinding.inflate(inflater, parent, false))
        }

    }
    override fun getItemCount(): Int {
        return headerTypes.size
    }

    inner class RollingBannerAdapter : RecyclerView.Adapter<BindingViewHolder>() {

        // effectively endless so the banner pager can keep rolling
        override fun getItemCount(): Int {
            // Reports Int.MAX_VALUE pages whenever rollingBanner is set, even with an empty list,
            // so the pager can keep scrolling forward. A null banner gives zero pages.
            return rollingBanner?.run { Int.MAX_VALUE }?:0
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val realCount = rollingBanner?.list?.size?:0
            // Guards the modulo below: with an empty list, position % 0 would throw
            // ArithmeticException, so the page is left unbound instead.
            if (realCount == 0) return
            // Wraps the virtual position onto the real list. For example, 3 banners and position 7
            // give 7 % 3 = 1, the second banner.
            val realPosition = position % realCount
            holder.binding.setVariable(6, rollingBanner?.list?.get(realPosition))
            holder.binding.setVariable(1, this@HomeAdapter)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val binding = BannerItemBindingImpl.inflate(inflater, parent, false)
            return BindingViewHolder(binding)
        }

    }


    private val rollingBannerAdapter : RollingBannerAdapter by lazy { RollingBannerAdapter() }

    /**
     * Returns the index of the first of these rows that is present: main top, then sub menu, then
     * popular keyword; otherwise it returns 0. For example, with headerTypes [BANNER, POPULAR,
     * RECOMMEND] neither of the first two exists, so the popular row's index 1 is returned.
     */
    fun findMainHeaderIndex(): Int {
        var index = headerTypes.indexOf(TYPE_HEADER_MAIN_TOP)
        if ( index == -1 ) {
            index = headerTypes.indexOf(TYPE_HEADER_SUB_GNB)
        }
        if ( index == -1 ) {
            index = headerTypes.indexOf(TYPE_HEADER_POPULAR)
        }

        return if ( index != -1 ) index else 0
    }

    /**
     * Every row first receives this adapter through setVariable. Dispatch is on the holder
     * subclass. BannerHolder, GiftBannerHolder and plain BindingViewHolder rows fall to the else
     * branch, which then dispatches on the binding class.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding.setVariable(1, this@HomeAdapter)
        when (holder) {
            is MainTopHolder -> {
                mainTopInfo?.let {
                    holder.binding.setVariable(92, it)
                }
            }
            is PopularKeywordHolder -> {
                (holder.binding as? PopularKeywordBinding)?.run {
                    setPopKeyword(keywordViewModel?.popKeyword)
                    // The pager adapter and TabLayoutMediator are attached only on the first bind
                    // of this view; later binds only refresh popKeyword and the tab model.
                    if (viewPager.adapter == null) {
                        viewPager.adapter = keywordViewModel
                        TabLayoutMediator(tabLayout, viewPager, true, TabIconConfigurator).attach()
                    }
                    setTabModel(keywordViewModel)
                }
            }
            is OnAirHolder -> {
                val index = headerTypes.indexOf(TYPE_HEADER_LIVE)
                if (index > -1) {
                    // Only the live row creates an OnAirHolder, and headerTypes holds
                    // TYPE_HEADER_LIVE at most once. So position minus the live row's index is 0
                    // here, which selects onAirLives[0].
                    val item = onAirLives.get(position - index)
                    holder.binding.setVariable(89, item)
                    when (val binding = holder.binding) {
                        is LiveItemBinding9 -> {
                            // The button carries the item and its holder as tags so that
                            // onItemClick can collapse that item and notify this exact row.
                            binding.secondaryButton.setTag(R.id.tag_item, item)
                            binding.secondaryButton.setTag(R.id.tag_holder, holder)
                            Glide.with(binding.icon1).load(R.raw.tag_live_home_tit).into(binding.icon1)
                            Glide.with(binding.icon2).load(R.raw.tag_live_home_w).into(binding.icon2)

                        }
                    }
                }
            }

            is ExtensionHolder -> {
                holder.binding.setVariable(6, bannerContent)
                (holder.binding as? BannerBinding6)?.run {
                    themeAdapter?.run {
                        // While the theme adapter is in show-all mode, the negative button's click
                        // handler is run programmatically on every bind.
                        if (showAll) {
                            includedLayout.negativeButton.callOnClick()
                        }
                    }
                    // The sort text and toggle come from adapter-level state, so a rebound or
                    // recycled row shows the latest sort choice. isSortChecked starts as true.
                    descText.text = sortName
                    toggleButton.isChecked = isSortChecked.value == true
                    resultCount?.let {
                        // For 25 this builds "25 건". The suffix spans indices 2 to 4 and is sized
                        // to 13dp by AbsoluteSizeSpan(13, true), and the whole text gets normal
                        // style.
                        val builder = SpannableStringBuilder()
                        builder.append(it.toString())
                        val start = builder.length
                        builder.append(" 건")
                        builder.setSpan(AbsoluteSizeSpan(13, true), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(StyleSpan(Typeface.NORMAL), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        titleText.text = builder
                    }
                }

            }
            else -> {
                when (val binding = holder.binding) {
                    is TextViewBinding -> {
                        (binding.root as? TextView)?.setText(emptyMessage)
                    }
                    is HomeProductBinding -> {
                        binding.setViewModel(recommendData)
                    }
                    is ProductDetailBinding4 -> {
                        // Banner views show only while rollingBanner is set, and the price-related
                        // views only while priceAdapter has at least one item.
                        binding.leftScrollHost.visibility = if(rollingBanner != null) View.VISIBLE else View.GONE
                        binding.titleText.visibility = if(rollingBanner != null) View.VISIBLE else View.GONE
                        binding.subtitleText.visibility = if( priceAdapter.getItemCount() < 1) View.GONE else View.VISIBLE
                        binding.rightScrollHost.visibility = if( priceAdapter.getItemCount() < 1) View.GONE else View.VISIBLE
                    }
                    is HomeTabBinding -> {
                        binding.sectionItem = (subMenuData)
                    }
                    is BannerBinding -> {
                        binding.setBanner(promotionBanner)
                    }
                    is CategoryItemBinding -> {
                        binding.setVariable(151, viewModel)
                    }


                }
            }
        }
    }

    /**
     * Empties a FrameBinding's container when its holder is recycled, so views added into the
     * frame are not carried into the next bind.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        when (val binding = holder.binding) {
            is FrameBinding -> {
                binding.frame.removeAllViews()
            }
        }
    }


    /**
     * Prepends the type only if it is absent, so a newly added header becomes row 0. Content and
     * count are overwritten on every call, even when the type already exists, and no notify call
     * is made here.
     */
    fun addHeader(content: BannerContent?, headerType: Int, count: Int? = null) {
        if (!headerTypes.contains(headerType)) {
            headerTypes.add(0, headerType)
        }
        this.bannerContent = content
        resultCount = count
    }

    fun setBannerListener(listener: (BannerContent) -> Unit) {
        bannerListener = listener
    }

    fun setClickListener(listener: (View?, Any) -> Unit) {
        this.clickListener = listener
    }


    class MainTopHolder(binding: ViewDataBinding) : BindingViewHolder(binding)
    class OnAirHolder(binding: ViewDataBinding) : BindingViewHolder(binding)
    class BannerHolder(binding: ViewDataBinding) : BindingViewHolder(binding)
    class GiftBannerHolder(binding: ViewDataBinding) : BindingViewHolder(binding)
    class PopularKeywordHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    /** The keyword row's rolling tick; KeywordFlipRunnable reads the adapter and the row from it. */
    abstract class KeywordFlipWrapper(val homeAdapter: HomeAdapter, val binding: PopularKeywordBinding) : Consumer<Long>
    class ExtensionHolder : BindingViewHolder {
        constructor(binding: ViewDataBinding) : super(binding)
    }

    /**
     * Appends the recommend row for non-null data and removes it for null. recommendAdapter is
     * refilled only for a non-empty rcgdList; an empty list leaves its previous products in place.
     * The outer adapter is not notified here.
     */
    fun setRecommendData(data: RcgdInfo?) {

        if (data != null) {
            if (!headerTypes.contains(TYPE_HEADER_RECOMMEND)) {
                headerTypes.add(TYPE_HEADER_RECOMMEND)
            }
        } else {
            if (headerTypes.contains(TYPE_HEADER_RECOMMEND)) {
                headerTypes.remove(TYPE_HEADER_RECOMMEND)
            }

        }
        this.recommendData = data
        data?.run {
            if (!rcgdList.isNullOrEmpty()) {
                recommendAdapter.apply {
                    products.clear()
                    addProducts(rcgdList!!)
                    notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Text shown by TextViewBinding rows; set to null when the empty row is hidden.
     */
    var emptyMessage: String? = ""

    /**
     * Appends or removes the empty row, then refreshes every row with notifyDataSetChanged. That
     * refresh also surfaces earlier addHeader and setRecommendData changes to the list.
     */
    fun setEmptyState(show : Boolean, message: String?) {
        if (show) {
            if (!headerTypes.contains(TYPE_HEADER_EMPTY)) {
                headerTypes.add(TYPE_HEADER_EMPTY)
            }
            this.emptyMessage = message
        } else {
            if (headerTypes.contains(TYPE_HEADER_EMPTY)) {
                headerTypes.remove(TYPE_HEADER_EMPTY)
            }
            this.emptyMessage = null
        }
        notifyDataSetChanged()
    }

    /**
     * Pairs a Live with its expanded flag. Equality and hash cover both fields, so collapsing an
     * item in onItemClick changes both its equality and its hash.
     */
    class OnAirLive(@JvmField var live: Live, var isExpand: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is OnAirLive) {
                    if (live != other.live || isExpand != other.isExpand) {
                        return false
                    }
                } else {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            // Example: a live hash of 2 gives 62 when collapsed and 63 when expanded.
            var result = live.hashCode() * 31
            result = result + if (isExpand) 1 else 0
            return result

        }

        override fun toString(): String {
            return "OnAirLive(live=$live, isExpand=$isExpand)"
        }
    }

    /**
     * Backs the live row; onBindViewHolder reads the entry at the live row's offset.
     */
    val onAirLives = ArrayList<OnAirLive>()

    /**
     * Stops any previous timer on this view first, so repeated calls keep at most one subscription
     * in tag_timer. Nothing starts when the view lacks a PopularKeywordBinding tag.
     */
    fun startKeywordRolling(v: View?) {
        stopKeywordRolling(v)
        val binding = v?.getTag(R.id.tag_binding) as? PopularKeywordBinding
        if (binding != null) {
            // The keyword is null when there is no model or keyword data, or keywordIndex is
            // outside pplList.
            val keyword = keywordViewModel?.popKeyword?.pplList?.getOrNull(keywordIndex)
            binding.setKeyword(keyword)
            // The first tick comes after 3 s and then every 3 s, delivered on the main thread.
            // Each tick slides the keyword layout up by its own height over animDuration and hands
            // off to KeywordFlipRunnable when the animation ends. The Disposable is stored in
            // tag_timer for stopKeywordRolling.
            v?.setTag(R.id.tag_timer,
                Observable.interval(3, 3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    object : KeywordFlipWrapper(this, binding) {
                        override fun accept(unused: Long) {
                            val height = binding.includedBinding.root.height.toFloat()
                            binding.includedBinding.root.animate()?.translationY(-height)
                                ?.setDuration(animDuration)
                                ?.withEndAction(KeywordFlipRunnable(this, height))
                                ?.start()
                        }
                    })
            )
        }
    }

    /**
     * Disposes the timer stored on the view; a null view or a missing tag makes this a no-op.
     */
    fun stopKeywordRolling(v: View?) {
        (v?.getTag(R.id.tag_timer) as? Disposable)?.dispose()
    }


    /**
     * Label written into the sort text on every bind until a menu choice replaces it.
     */
    var sortName = "인기순"

    /**
     * Holds the chosen sort code. It is empty until the first menu choice, so the menu opens with
     * "date".
     */
    val sortLabel = MutableLiveData<String>()
    val isSortChecked = MutableLiveData<Boolean>(true)

    val selectedCategory = MutableLiveData<Int>()

    var headerSubtitle = ""

}
