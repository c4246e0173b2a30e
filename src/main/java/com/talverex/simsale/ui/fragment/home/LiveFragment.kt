/*
 * Shows a scrolling home list of live broadcasts, recent videos and products, and keeps one shared
 * video player attached to the best visible row. One ConcatAdapter chains the live, recent and
 * product adapters, so every position test subtracts the earlier adapters' item counts. View-model
 * LiveData fills those adapters, and each change posts contentChanged so the sticky theme bar can
 * recompute where it should appear. playTargetVod runs after data loads, when scrolling goes idle,
 * on resume and on retry. It picks a row, moves the player into that row's PlayerView and records
 * the row's views in fields that later calls read. A theme selection or sort change clears the
 * products and calls reload, which issues a new search.
 */
package com.talverex.simsale.ui.fragment.home

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.doOnDetach
import androidx.core.view.doOnPreDraw
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.ErrorMessageProvider
import com.google.android.flexbox.FlexboxLayoutManager
import com.talverex.simsale.R
import app.prefs.AppPrefs
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.livemodel.commerce.LiveListViewModel
import com.talverex.simsale.data.model.GiftTema
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.data.model.Vod
import com.talverex.simsale.data.model.live.GodsBanner
import com.talverex.simsale.data.model.live.Live
import app.databinding.LiveBinding
import app.databinding.LiveBannerBinding
import app.databinding.ProductItemBinding8
import app.databinding.ProductVodBinding
import app.databinding.TabbedScrollBinding2
import app.databinding.TopBannerBinding
import app.databinding.LiveItemBinding2
import app.databinding.VodRecentBinding
import app.dialog.DialogUtil
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.ui.adapter.SelectThemeAdapter
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter
import com.talverex.simsale.ui.adapter.commerce.VodRecentAdapter
import app.ui.holder.BindingViewHolder
import app.ui.scroll.ScrollVisibilityListener
import app.ui.base.ActionListener
import app.live.detail.InquiryFactory
import app.live.detail.LiveDetailDirections
import com.talverex.simsale.ui.view.PlayerLifecycleObserver
import com.talverex.simsale.ui.view.common.SafeFlexboxLayoutManager
import com.talverex.simsale.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import app.utils.findBestViewHolder
import app.ui.callback.NavDirectionsFactory

/**
 * Also acts as the ActionListener whose onAction reloads the list and scrolls back to the top.
 */
class LiveFragment : Fragment(R.layout.fragment_live), ActionListener {

    companion object {
        @JvmField
        val initialIndex = 0
    }

    private val TAG = LiveFragment::class.simpleName

    private lateinit var binding: LiveBinding
    /**
     * These four fields describe the row that currently holds the player. playTargetVod compares a
     * candidate row's PlayerView with playerView to skip rebinding the same row, so setting
     * playerView to null forces the next call to attach again.
     */
    private var currentBinding: ViewDataBinding? = null
    private var playerView: PlayerView? = null
    private var thumbnailView: ImageView? = null
    private var titleView: TextView? = null
    private val repository by lazy { CommonAPIRepository(requireActivity()) }
    private val liveRepository by lazy { LiveAPIRepository(requireActivity()) }
    val viewModel by viewModels<LiveListViewModel> { LiveListViewModel(liveRepository) }
    private val playerLifecycleObserver by lazy { PlayerLifecycleObserver(requireActivity()) }
    /**
     * Lazy, and it casts the list's layout manager, so it must not be touched before onViewCreated
     * has set binding. Its first use is the scroll listener added there.
     */
    private val endlessScrollListener by lazy {
        LiveScrollListener(this, (binding.listRecyclerView.layoutManager as LinearLayoutManager))
    }

    val liveAdapter by lazy { LiveAdapter(requireActivity(), viewModel) }
    private val recentAdapter by lazy { VodRecentAdapter(requireActivity()) }
    private val productAdapter by lazy { ProductAdapter(requireActivity(), 12, true) }
    private val themeAdapter by lazy { SelectThemeAdapter(requireActivity(), true, true) }

    /**
     * The order of the adapters fixes the position ranges. Live rows come first, then recent rows
     * from liveAdapter.itemCount, then product rows from liveAdapter.itemCount +
     * recentAdapter.itemCount.
     */
    private val adapter: ConcatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.DEFAULT,
            liveAdapter,
            recentAdapter,
            productAdapter
        )
    }

    override fun onAction() {
        reload(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both repositories and the player observer follow the fragment lifecycle. They are
        // removed again in onDestroy.
        lifecycle.addObserver(repository)
        lifecycle.addObserver(liveRepository)
        lifecycle.addObserver(playerLifecycleObserver)

        // Loading starts before any view exists. These observers use the fragment itself as owner,
        // so they outlive view recreation and only rebuild adapter state.
        viewModel.loadData()
        viewModel.home.observe(this, Observer { liveHome ->
            val adapter = liveAdapter
            if (liveHome != null) {
                // The live adapter is rebuilt from scratch on each emission, so repeated emissions
                // never duplicate header entries.
                adapter.headers.clear()
                adapter.items.clear()
                adapter.footers.clear()
                adapter.scheduleDates.clear()
                adapter.home = liveHome

                if (!liveHome.onair.isNullOrEmpty()) {
                    // Keeps only programs whose status is "onair", then adds one type-0 header per
                    // remaining item. For example, three onair entries of which two are "onair"
                    // give headers [0, 0], then 1 if replays exist and 2 if any schedule date
                    // exists.
                    liveHome.onair = liveHome.onair?.filter {
                        it.programStatus == "onair"
                    }?.toList()
                    repeat(liveHome.onair?.size ?: 0) {
                        adapter.headers.add(0)
                    }
                }
                if (!liveHome.replay.isNullOrEmpty()) {
                    adapter.headers.add(1)
                }
                (liveHome.schedule as? Map<*, *>)?.let { schedule ->
                    for (entry in schedule) {
                        adapter.scheduleDates.add(entry.key as String)
                    }
                }
                if (!adapter.scheduleDates.isNullOrEmpty()) {
                    adapter.headers.add(2)
                }
                // Finds the index of the previously selected date among the schedule keys, in map
                // order, so the calendar keeps its selection after a reload. A date that is no
                // longer present leaves the selection untouched.
                val pos = ((liveHome.schedule as? Map<*, *>)?.keys)
                    ?.indexOf(adapter.calendarAdapter.selectedDate)
                    ?: -1
                if (pos != -1) {
                    adapter.calendarAdapter.selectDate(pos)
                }
            }
            adapter.notifyDataSetChanged()
            // Start playback once the list has had time to lay out
            Observable.just("")
                .delay(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    playTargetVod()
                }, {
                    it.printStackTrace()
                })
            // Triggers the contentChanged observer, which recomputes the sticky bar's trigger
            // position for the new item counts.
            viewModel.contentChanged.postValue(0)
        })

        viewModel.vod.observe(this, Observer { liveHomeVod ->
            val adapter = recentAdapter
            if (liveHomeVod != null) {
                adapter.headers.clear()
                adapter.footers.clear()
                adapter.homeVod = liveHomeVod
                if (liveHomeVod.topBanner != null) {
                    // Each header type is added only when its section has data: 0 for a banner
                    // with a positive count, 1 for a non-empty new-goods list and 2 for a
                    // non-empty theme list.
                    if ((liveHomeVod.topBanner?.bannerGodsCnt ?: 0) > 0) adapter.headers.add(0)
                }
                if (liveHomeVod.newGods != null) {
                    if (!liveHomeVod.newGods?.newGodsList.isNullOrEmpty()) adapter.headers.add(1)
                }
                if (!liveHomeVod.temaList.isNullOrEmpty()) adapter.headers.add(2)
                adapter.themeAdapter.submitThemes(liveHomeVod.temaList)
                adapter.notifyDataSetChanged()
            }
            if (!liveHomeVod.contents.isNullOrEmpty()) {
                productAdapter.addProducts(liveHomeVod.contents)
            }
            // Footer 3 marks the empty-products row. The contains checks keep it from being added
            // twice and remove it once products arrive.
            val isWaitingProducts = productAdapter.itemCount == 0
            with(recentAdapter) {
                if (isWaitingProducts) {
                    if (!footers.contains(3)) footers.add(3)
                    emptyText = "상품준비중입니다."
                } else {
                    if (footers.contains(3)) footers.remove(3)
                    emptyText = null
                }
            }

            recentAdapter.notifyDataSetChanged()
            productAdapter.notifyDataSetChanged()
            themeAdapter.submitThemes(liveHomeVod.temaList)
            viewModel.contentChanged.postValue(0)
        })

        viewModel.contentChanged.observe(this, Observer {
            stickyScrollListener.apply {
                // lastPosition is the last recent row, minus one more when the product list is
                // empty. For example, live 4 and recent 3 give 6 with products, or 5 without them.
                lastPosition = liveAdapter.itemCount +
                        recentAdapter.itemCount -
                        if (productAdapter.itemCount == 0) 2 else 1
                threshold = this@LiveFragment.resources.getDimensionPixelSize(R.dimen.sticky_live_tag_margin)
            }
        })

        // Routes clicks by view id. An unmatched id opens the inquiry screen when the item is a
        // Product.
        liveAdapter.itemClickListener = { v, item ->
            when (v.id) {
                R.id.btAlarm -> {
                    DialogUtil.showConfirmDialogWithListener(requireActivity(), getString(R.string.msg_live_alarm_confirm)) {
                        liveRepository.checkAlarm(true).observe(this, LiveAlarmObserver(this))
                    }
                }
                R.id.btReplay -> {
                    findNavController().navigate(R.id.action_liveReplayFragment, null)
                }
                R.id.clReplay -> {
                    if (item is Live) findNavController()
                        .navigate(LiveDetailDirections.toLiveDetail(Constant.LIVE_REPLAY_URL + item.sno))
                }
                R.id.cvOnair -> {
                    if (item is Live) findNavController()
                        .navigate(LiveDetailDirections.toLiveDetail(Constant.LIVE_LIVES_URL + item.sno))
                }
                else -> if (item is Product) findNavController().navigate(
                    InquiryFactory.create(
                        item
                    )
                )
            }
        }
        recentAdapter.dispatchItemClick = { v, item ->
            if (v.id == R.id.btAll) {
                (binding.listRecyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                    manager.scrollToPositionWithOffset(
                        liveAdapter.itemCount + recentAdapter.itemCount,
                        resources.getDimensionPixelOffset(R.dimen.live_recent_title_height)
                    )
                    // Checks only the theme whose temaSno is -99 and unchecks the rest. It then
                    // calls the theme click listener with that theme, as if the user had tapped
                    // it.
                    val temaAdapter = recentAdapter.themeAdapter
                    for (theme in temaAdapter.items) {
                        val data = theme.item
                        if (data is GiftTema) {
                            val isAll = data.temaSno == -99
                            theme.isChecked.setValue(isAll)
                            if (isAll) {
                                temaAdapter.clickListener?.invoke(binding.recyclerView, theme.item)
                            }
                        }
                    }
                }
            } else {
                // Before leaving for a detail screen, playback is paused and the thumbnail is
                // shown in place of the player.
                playerLifecycleObserver.pause()
                playerView?.visibility = View.INVISIBLE
                thumbnailView?.visibility = View.VISIBLE
                if (item is Product) {
                    findNavController().navigate(InquiryFactory.create(item))
                } else if (item is GodsBanner) {
                    findNavController().navigate(
                        R.id.action_global_productDetailFragment,
                        bundleOf("productIdx" to item.idx)
                    )
                }
            }
        }

        recentAdapter.scrollToTopEvent.observe(this, Observer {
            playTargetVod()
        })
        recentAdapter.giftSelected.observe(this, Observer {
            // Positions the list on the last recent row, which is where the theme and sort
            // controls end up. The reload then refills the products for the chosen theme.
            val count = (liveAdapter.itemCount +
                    recentAdapter.itemCount) - 1
            (binding.listRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                count,
                resources.getDimensionPixelOffset(R.dimen.live_top_offset)
            )
            reload(false)
        })
        recentAdapter.selectedSort.observe(this, Observer {
            reload(false)
        })

        productAdapter.setOnItemClickListener { _, item ->
            if (item is Product) {
                playerLifecycleObserver.pause()
                playerView?.visibility = View.INVISIBLE
                thumbnailView?.visibility = View.VISIBLE
                findNavController().navigate(InquiryFactory.create(item))
            } else if (item is Special) {
                findNavController().navigate(NavDirectionsFactory.createSpecialAction(item.specialIdx.toString()))
            }
        }

        // When the playback state reports 4, onAirStatusObserver marks the current live row as
        // following. From then on playTargetVod skips that row.
        playerLifecycleObserver.playbackStateLiveData.observe(this, onAirStatusObserver)
        // Only banner, recent and product rows set titleView, so this text is ignored while a live
        // row holds the player.
        playerLifecycleObserver.timeLiveData.observe(this, Observer { name ->
            titleView?.text = name
        })

    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        lifecycle.removeObserver(liveRepository)
        lifecycle.removeObserver(playerLifecycleObserver)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Dropping the reference makes the equality guard in playTargetVod fail on resume, so the
        // player is attached to its row again.
        playerView = null
        playerLifecycleObserver.pause()
    }

    private val stickyScrollListener by lazy {
        ScrollVisibilityListener { sticky, holder ->
            if ((binding.container.visibility == View.VISIBLE) != sticky) {
                val itemBinding = holder?.binding
                if (itemBinding is TabbedScrollBinding2) {
                    val temaAdapter = if (sticky) {
                        // Copies the theme selection between the in-list row and the pinned copy,
                        // in the direction of the change. The click listener then goes on
                        // whichever list Util returned.
                        Util.syncThemeSelection(itemBinding.recyclerView, binding.recyclerView)
                    } else {
                        Util.syncThemeSelection(binding.recyclerView, itemBinding.recyclerView)
                    }
                    itemBinding.setAbove(false)
                    binding.setRefreshing(false)
                    temaAdapter?.setOnItemClickListener { _, item ->
                        Util.scrollToSelectedTheme(if (sticky) binding.recyclerView else itemBinding.recyclerView)
                        // Posting the theme fires the giftSelected observer, which scrolls and
                        // reloads.
                        if (item is GiftTema) (recentAdapter.giftSelected as MutableLiveData<GiftTema>).postValue(item)
                    }
                }
                // The visibility is stored in the arguments bundle so onViewCreated can restore
                // the pinned bar after the view is recreated.
                requireArguments().putInt("tag_visibility", if (sticky) View.VISIBLE else View.GONE)
                binding.container.visibility = requireArguments().getInt("tag_visibility", View.GONE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        playTargetVod()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LiveBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
            setFragment(this@LiveFragment)
        }

        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh resets pagination and clears the loaded products before searching
            // again. It also clears playerView so the next playTargetVod attaches afresh.
            playerView = null
            endlessScrollListener.reset()
            productAdapter.products.clear()
            viewModel.search()
        }
        binding.listRecyclerView.adapter = adapter
        binding.listRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Picks a new autoplay target only once scrolling stops, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playTargetVod()
                }
            }
        })
        binding.listRecyclerView.addOnScrollListener(stickyScrollListener)
        binding.listRecyclerView.setItemViewCacheSize(10)

        binding.recyclerView.adapter = themeAdapter
        binding.container.visibility = requireArguments().getInt("tag_visibility", View.GONE)

        // Switches the tag list between a single scrolling row and a wrapped layout
        val tagToggleListener = View.OnClickListener {
            val temaAdapter = binding.recyclerView.adapter as? SelectThemeAdapter
            if (temaAdapter != null) {
                // A Flexbox manager means the wrapped layout is showing. The toggle goes back to a
                // horizontal row and scrolls to the selected theme; otherwise it switches to the
                // Flexbox grid.
                if (binding.recyclerView.layoutManager is FlexboxLayoutManager) {
                    binding.setRefreshing(false)
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    temaAdapter.isGrid = false
                    Util.scrollToSelectedTheme(binding.recyclerView)
                } else {
                    binding.setRefreshing(true)
                    binding.recyclerView.layoutManager = SafeFlexboxLayoutManager(requireContext())
                    temaAdapter.isGrid = true
                }
            }
        }
        binding.secondButton.setOnClickListener(tagToggleListener)
        binding.firstButton.setOnClickListener(tagToggleListener)
        binding.listRecyclerView.addOnScrollListener(endlessScrollListener)

        // When playback stops, the current row goes back to its thumbnail.
        playerLifecycleObserver.playingLiveData.observe(viewLifecycleOwner, Observer {
            if (!it) {
                thumbnailView?.visibility = View.VISIBLE
                playerView?.visibility = View.INVISIBLE
            }
        })

        // Holds the enter transition until the first pre-draw, so it starts with the list laid
        // out.
        postponeEnterTransition()
        view.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    fun playTargetVod() {
        val firstVisible = (binding.listRecyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: (binding.listRecyclerView.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        val lastVisible = (binding.listRecyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: (binding.listRecyclerView.layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition() ?: 0
        // Only the first one or two visible rows are candidates. For example, visible 3..7 gives
        // range 3..4, 3..4 stays 3..4 and 5..5 stays 5..5.
        val visibleCount = lastVisible - firstVisible

        val (first, last) = (firstVisible to
                (if (visibleCount > 1) {
                    firstVisible + 1
                } else lastVisible))

        // A negative index means nothing is laid out. Playback is also skipped while the fragment
        // is not shown.
        if (first < 0 || last < 0 || isDetached || !isAdded || isHidden) return
        // The predicate maps a concat position to its adapter. Live rows count if they hold an
        // on-air item, recent rows if they are header rows other than the type-2 theme header, and
        // product rows if that product has a video.
        val holder = binding.listRecyclerView.findBestViewHolder(first, last) { pos ->
            when {
                pos < liveAdapter.itemCount -> liveAdapter.hasOnAirAt(pos)
                pos < (liveAdapter.itemCount + recentAdapter.itemCount)
                -> {
                    val index = pos - liveAdapter.itemCount
                    with(recentAdapter) {
                        index >= 0 && itemCount >= index && headers.size > index && headers[index] != 2
                    }
                }
                else ->
                    productAdapter.hasVod(pos - (liveAdapter.itemCount + recentAdapter.itemCount))
            }
        }
        if (holder == null || holder.binding == null) return

        val player = playerLifecycleObserver.player
        when (val b = holder.binding) {
            is LiveItemBinding2 -> {
                // Returns early when the row already holds the player, or when its following or
                // liked flag is set.
                if (b.playerView == playerView) return

                if (b.following == true) return

                if (b.liked == true) return

                val position = holder.absoluteAdapterPosition
                // The absolute position is used as the index into onair. This lines up because
                // onCreate adds the onair header entries before any other header.
                val item = if (position >= 0 && liveAdapter.hasOnAirAt(position)) {
                    try {
                        liveAdapter.home?.onair?.get(position)
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                        null
                    }
                } else null
                if (item == null) return
                // Live rows depend on the server's autoPlay flag rather than the AppPrefs setting
                // that the other branches check.
                val autoPlay = liveAdapter.home?.autoPlay ?: false
                if (!autoPlay) return

                playerLifecycleObserver.playLive(item)
                if (player != null) {
                    // The single shared player is moved from the old view to the new one, so only
                    // one row ever shows video.
                    if (playerView != b.playerView) PlayerView.switchTargetView(player, playerView, b.playerView)
                }
                // On a playback error the row's binding variable is set to true, and a pair of
                // code 0 with an empty text is returned in place of a message.
                b.playerView.setErrorMessageProvider(ErrorMessageProvider<ExoPlaybackException> {
                    b.setVariable(62, true)
                    Pair.create(0, "")
                })
                // The row's button becomes the retry action.
                b.followButton.setOnClickListener(onClickRetry)
                currentBinding = b
                thumbnailView?.visibility = View.VISIBLE
                playerView?.visibility = View.INVISIBLE
                playerView = b.playerView
                thumbnailView = b.thumbnailView
                titleView = null
            }

            is TopBannerBinding -> {
                if (!AppPrefs.isAutoPlayEnabled(requireContext())) return

                // The snap helper gives the banner centred in the carousel. The Vod is the first
                // element of the list stored in that view's tag_item.
                val v = recentAdapter.pickDecoration.findSnapView(
                    b.bannerList.layoutManager as LinearLayoutManager
                )?.let { (b.bannerList.getChildViewHolder(it) as? BindingViewHolder)?.binding as? LiveBannerBinding }

                if (v?.playerView == playerView) return
                if (v == null) return

                val item = (v.root.getTag(R.id.tag_item) as? List<*>) ?: return
                if (item.isEmpty()) return
                val vod = item[0] as Vod

                playerLifecycleObserver.playVod(vod)
                if (player != null && playerView != v.playerView) {
                    PlayerView.switchTargetView(player, playerView, v.playerView)
                }
                v.playerView.setErrorMessageProvider(ErrorMessageProvider<ExoPlaybackException> {
                    v.setVariable(62, true)
                    Pair.create(0, "")
                })
                v.button.setOnClickListener(onClickRetry)
                currentBinding = v
                thumbnailView?.visibility = View.VISIBLE
                playerView?.visibility = View.INVISIBLE
                playerView = v.playerView
                thumbnailView = v.thumbnail
                titleView = v.titleText
            }

            is VodRecentBinding -> {
                // Same steps as the banner branch, applied to the snapped item of the recent-video
                // carousel.
                if (!AppPrefs.isAutoPlayEnabled(requireContext())) return

                val v = recentAdapter.newDecoration.findSnapView(
                    b.list.layoutManager as LinearLayoutManager
                )?.let {
                    (b.list.getChildViewHolder(it) as? BindingViewHolder)?.binding as? ProductVodBinding
                }
                if (v?.playerView == playerView) return
                if (v == null) return

                val item = (v.root.getTag(R.id.tag_item) as? List<*>) ?: return
                if (item.isEmpty()) return
                val vod = item[0] as Vod

                playerLifecycleObserver.playVod(vod)
                if (player != null && playerView != v.playerView) {
                    PlayerView.switchTargetView(player, playerView, v.playerView)
                }
                v.playerView.setErrorMessageProvider(ErrorMessageProvider<ExoPlaybackException> {
                    v.setVariable(62, true)
                    Pair.create(0, "")
                })
                v.buyButton.setOnClickListener(onClickRetry)
                currentBinding = v
                thumbnailView?.visibility = View.VISIBLE
                playerView?.visibility = View.INVISIBLE
                playerView = v.playerView
                thumbnailView = v.coverImage
                titleView = v.titleText
            }

            is ProductItemBinding8 -> {
                if (!AppPrefs.isAutoPlayEnabled(requireContext())) return

                if (b.playerView == playerView) return

                // The product index is the absolute position minus both earlier adapters' counts.
                // For example, live 5 and recent 4 with the holder at 12 give product 3.
                val item = productAdapter.getVodAt(holder.absoluteAdapterPosition - (liveAdapter.itemCount + recentAdapter.itemCount))
                if (item == null) return

                playerLifecycleObserver.playVod(item)
                if (player != null) {
                    if (playerView != b.playerView) PlayerView.switchTargetView(player, playerView, b.playerView)
                }
                b.playerView.setErrorMessageProvider(ErrorMessageProvider<ExoPlaybackException> {
                    b.setVariable(62, true)
                    Pair.create(0, "")
                })
                b.btCheck.setOnClickListener(onClickRetry)
                currentBinding = b
                thumbnailView?.visibility = View.VISIBLE
                playerView?.visibility = View.INVISIBLE
                playerView = b.playerView
                thumbnailView = b.ivBadge
                titleView = b.tvProductTitle
            }

            else -> {
                // No playable row: the old row shows its thumbnail and all tracked views are
                // cleared. This makes the visibility calls below do nothing.
                thumbnailView?.visibility = View.VISIBLE
                playerView?.visibility = View.INVISIBLE
                thumbnailView = null
                playerView = null
                titleView = null
            }
        }
        // Every path that reaches here starts muted playback and shows the chosen row's player
        // over its thumbnail.
        playerLifecycleObserver.player?.playWhenReady = true
        playerLifecycleObserver.setMuted(true)

        thumbnailView?.visibility = View.INVISIBLE
        playerView?.visibility = View.VISIBLE

        // Stop playback once the player view leaves the window, unless another row has taken it
        val detachedPlayer = playerView
        playerView?.doOnDetach {
            // The captured view tells an old row's detach apart from the current one. If another
            // row has taken the player since, the callback does nothing.
            if (playerView != null && playerView !== detachedPlayer) return@doOnDetach
            currentBinding?.setVariable(62, false)
            thumbnailView?.visibility = View.INVISIBLE
            playerView?.visibility = View.VISIBLE

            playerView = null
            playerLifecycleObserver.pause()
        }
    }

    /**
     * Pagination is reset and the products are cleared before searching, so results are not
     * appended to the old list.
     */
    fun reload(isTop: Boolean) {
        if (isTop) {
            binding.listRecyclerView.scrollToPosition(0)
        }
        endlessScrollListener.reset()
        productAdapter.products.clear()

        val tema = recentAdapter.giftSelected.value
        // A non-negative temaSno searches that theme. No selection or -1 searches "all", and any
        // other negative value searches "recent".
        if (tema != null && tema.temaSno >= 0) {
            viewModel.search("tema", recentAdapter.selectedSort.value, tema.temaSno)
        } else viewModel.search(
            if (tema == null || tema.temaSno == -1) "all" else "recent",
            recentAdapter.selectedSort.value
        )
    }

    private val onAirStatusObserver = Observer<Int> { value ->
        if (value != null && value == 4) {
            if (currentBinding is LiveItemBinding2) {
                (currentBinding as LiveItemBinding2).setFollowing(true)
            }
        }
    }

    /**
     * Clears the error variable, shows the player again and drops playerView so the equality guard
     * passes. It then reruns playTargetVod to attach playback anew.
     */
    private val onClickRetry: (View) -> Unit = {
        currentBinding?.setVariable(62, false)
        thumbnailView?.visibility = View.INVISIBLE
        playerView?.visibility = View.VISIBLE
        playerView = null
        playTargetVod()
    }

}
