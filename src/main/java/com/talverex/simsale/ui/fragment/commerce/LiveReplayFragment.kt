/*
 * Shows live replays in a two-column grid and opens a replay's detail screen when one of its items
 * is tapped. Lists from the view model's replayList are appended to the adapter. A change of sort
 * order or a pull-to-refresh clears the adapter, resets the view model's offset and notifyEnabled,
 * and re-emits recentKeyword. Scrolling near the end re-emits the same keyword to request more.
 * The header list seeded in onCreate decides which adapter positions get no grid spacing, and
 * binding must be set in onViewCreated before any decoration runs.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.setDivider
import app.data.viewmodel.ReplayListViewModel
import app.databinding.CloseMenuActionBinding
import app.databinding.LiveReplayBinding3
import app.ui.base.ToolbarFragment
import app.live.detail.LiveDetailDirections
import app.live.detail.LiveReplaySpanSizeLookup
import app.dialog.EndlessScrollListener
import app.dialog.ItemSpacingDecoration
import androidx.transition.Fade
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.ui.adapter.commerce.LiveReplayAdapter
import com.talverex.simsale.util.Util

class LiveReplayFragment : ToolbarFragment(R.layout.fragment_live_replay) {
    private val TAG = LiveReplayFragment::class.simpleName
    private val repository by lazy {
        LiveAPIRepository(requireActivity())
    }
    private lateinit var binding: LiveReplayBinding3
    private val tab: HomeTab? by lazy {
        requireArguments().getParcelable("tab")
    }
    private val viewModel: ReplayListViewModel by viewModels {
        ReplayListViewModel(repository)
    }
    private val liveAdapter by lazy {
        LiveReplayAdapter(
            this,
            LiveReplayAdapter.ViewType.LiveReplay
        )
    }


    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Gives each grid cell a horizontal inset by its column and reads the outer fragment's
     * binding, so it can only run after onViewCreated has bound the view.
     */
    inner class GridSpacingItemDecoration(
            spanCount: Int,
            private val innerSpacing: Int,
            private val outerSpacing: Int,
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
        ) {
            // A detached view yields -1 here, which is below any header count, so it gets no
            // offset.
            val position = parent.getChildAdapterPosition(view) // item position
            if (binding.recyclerView.adapter.let { it as LiveReplayAdapter }.headers.let {
                        position < it.size
                    }) {
                return
            }
            // Positions include the headers, so with one header the first replay is at position 1
            // and falls in column 1. With inner 14 and outer 16, column 0 gets left 7 and right
            // 16, and column 1 gets left 16 and right 7.
            val column = position % 2 // item column
            if (column == 0) {
                outRect.left = innerSpacing / 2 * (column + 1)
                outRect.right = outerSpacing - outerSpacing / 2 * column
            } else {
                outRect.left = outerSpacing / 2 * (column + 1)
                outRect.right = innerSpacing - innerSpacing / 2 * column
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = Fade().apply { duration = 150L }
        exitTransition = Fade().apply { duration = 150L }

        lifecycle.addObserver(repository)

        // A null or empty emission is ignored, so the adapter keeps what it has. Non-empty lists
        // are appended, never replacing earlier pages.
        viewModel.replayList.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            liveAdapter.apply {
                addLives(it)
                notifyDataSetChanged()
            }

        }
        // Only Live items navigate, using a URL built by appending the item's sno to the replay
        // base URL. Other item types do nothing on click.
        liveAdapter.onItemClick = { _, item ->
            (item as? Live)?.let {
                findNavController().navigate(
                        LiveDetailDirections.toLiveDetail(
                                Constant.LIVE_REPLAY_URL + it.sno
                        )
                )
            }
        }
        // The contains check keeps header 0 from being added twice. The headers' size is what
        // GridSpacingItemDecoration compares positions against.
        with(INITIAL_PAGE) {
            if (!liveAdapter.headers.contains(this)) {
                liveAdapter.headers.add(this)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(
            R.menu.close_menu_close_black,
            menu
        )
        // The close action view's button pops this fragment off the back stack.
        CloseMenuActionBinding.bind(menu.findItem(R.id.menu_close).actionView).closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onDestroy() {
        // Detaches the repository from the fragment lifecycle before the superclass finishes
        // destroying it.
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = LiveReplayBinding3.bind(view)
        binding.apply {
            lifecycleOwner = this@LiveReplayFragment
            setFragment(this@LiveReplayFragment)
            setViewModel(viewModel)
        }

        binding.recyclerView.run {
            (binding.recyclerView.layoutManager as GridLayoutManager).setSpanCount(2)
            adapter = liveAdapter
            setDivider(R.drawable.shape_divider)

            addItemDecoration(ItemSpacingDecoration())
            addItemDecoration(
                    GridSpacingItemDecoration(
                            2, Util.dpToPx(requireContext(), 14), Util.dpToPx(requireContext(), 16)
                    )
            )

            // Reacts only when the new order differs from recentKeyword. The postValue at the end
            // writes the same value back, so when that emission arrives the values match and the
            // observer does nothing, which avoids a loop.
            liveAdapter.sortOrder.observe(viewLifecycleOwner) {
                if (viewModel.recentKeyword.value != it) {
                    this@LiveReplayFragment.liveAdapter.apply {
                        items.clear()
                        notifyDataSetChanged()
                    }
                    viewModel.offset = 0
                    viewModel.notifyEnabled = true
                    viewModel.recentKeyword.setValue(it)
                    liveAdapter.sortOrder.postValue(viewModel.recentKeyword.value)
                }
            }

            binding.refreshLayout.setOnRefreshListener {
                // Refresh clears items and notifies the adapter; the reload that follows
                // fills the list and calls notifyDataSetChanged.
                this@LiveReplayFragment.liveAdapter.apply {
                    items.clear()
                    notifyDataSetChanged()
                }
                viewModel.offset = 0
                viewModel.notifyEnabled = true
                // Setting the current value again makes recentKeyword emit even though it has not
                // changed.
                viewModel.recentKeyword.run { setValue(value) }
            }

            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The divider shows only once the list is scrolled away from the very top.
                    binding.divider.visibility =
                            if (recyclerView.computeVerticalScrollOffset()
                                    > 0
                            ) View.VISIBLE else View.GONE
                }
            })
            this.addOnScrollListener(object : EndlessScrollListener(binding.recyclerView.layoutManager as GridLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // A load is requested if notifyEnabled is set or loadingState is not true,
                    // which includes a null state.
                    if (viewModel.notifyEnabled || viewModel.loadingState.value != true) {
                        viewModel.recentKeyword.run { setValue(value) }

                    }
                }
            })

            // Set the span count and lookup for the layout manager.
            val layoutManager2 = binding.recyclerView.layoutManager as? GridLayoutManager
                    ?: GridLayoutManager(this@LiveReplayFragment.context, 2).also { binding.recyclerView.layoutManager = it }
            // The span-size lookup is installed only when the adapter is a LiveReplayAdapter. Any
            // other adapter keeps the default span sizes.
            val itemAdapter = binding.recyclerView.adapter.let { it as? LiveReplayAdapter }
            if (itemAdapter != null) {
                layoutManager2.setSpanCount(2)
                layoutManager2.spanSizeLookup = LiveReplaySpanSizeLookup(itemAdapter)
            }
        }

        // The enter fade waits until the root view is about to draw its first frame.
        postponeEnterTransition()
        binding.root.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }
}
