/*
 * Lists live replays and lets the user select and delete them. The view model's items LiveData
 * feeds the adapter, which appends each non-empty batch, while pull-to-refresh empties the adapter
 * and resets the view model. The view model's editing flag drives the adapter's check boxes and
 * the select-all box. The adapter reports check counts back through onCountChanged to show the
 * delete button. Deleting sends the sno of each checked live to the view model and passes the
 * result to a LiveReplayListener.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogUtil
import app.dialog.ItemSpacingDecoration
import app.data.viewmodel.LiveListViewModel2
import app.databinding.MyLiveReplayBinding
import app.ui.callback.NavDirectionsFactory
import app.live.detail.LiveDetailDirections
import app.live.detail.LiveReplayListener
import app.utils.setDivider
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.ui.adapter.commerce.LiveReplayAdapter
import com.talverex.simsale.util.Util
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.Fade

class MyLiveReplayFragment : Fragment(R.layout.fragment_my_live_replay) {

    private val TAG = MyLiveReplayFragment::class.simpleName

    /**
     * Built lazily with requireActivity, so it is only valid once the fragment is attached;
     * onCreate registers it as a lifecycle observer and onDestroy unregisters it.
     */
    internal val liveRepository: LiveAPIRepository by lazy { LiveAPIRepository(requireActivity()) }
    internal val viewModel: LiveListViewModel2 by viewModels {
        LiveListViewModel2(1, liveRepository)
    }

    internal val liveAdapter: LiveReplayAdapter by lazy {
        LiveReplayAdapter(this, LiveReplayAdapter.ViewType.MyLiveReplay)
    }

    /**
     * Assigned in onViewCreated. The items observer registered in onCreate reads it, which works
     * because LiveData only delivers once the fragment is started, after the view exists.
     */
    private lateinit var binding: MyLiveReplayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = Fade().apply { duration = 150L }
        exitTransition = Fade().apply { duration = 150L }
        lifecycle.addObserver(liveRepository)

        // Observed with the fragment's own lifecycle, so this observer outlives view recreation.
        // Batches are appended, so clearing the list is left to the refresh listener.
        viewModel.items.observe(this) { items ->
            if (!items.isNullOrEmpty()) {
                liveAdapter.addLives(items)
            }
            // The footer shows for any null or empty batch, even when the adapter still holds rows
            // from earlier batches.
            binding.footerLayout.isVisible = items.isNullOrEmpty()
            liveAdapter.notifyDataSetChanged()
        }

        liveAdapter.onItemClick = { _, item ->
            if (item is Live) {
                NavHostFragment.findNavController(this).navigate(LiveDetailDirections.toLiveDetail(Constant.LIVE_REPLAY_URL + item.sno))
            }
        }
        // Asks for a load by posting the view model's type, unless a load is already running;
        // notifyEnabled forces the request either way.
        if (viewModel.notifyEnabled || viewModel.loadingState.value != true) {
            viewModel.refreshTrigger.setValue(viewModel.type)
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(liveRepository)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as MyLiveReplayBinding
        binding.apply {
            setLifecycleOwner(this@MyLiveReplayFragment)
            setFragment(this@MyLiveReplayFragment)
            setViewModel(this@MyLiveReplayFragment.viewModel)
            recyclerView.adapter = liveAdapter
            recyclerView.setDivider(R.drawable.shape_divider)
            recyclerView.addItemDecoration(ItemSpacingDecoration())
            recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    2,
                    Util.dpToPx(requireContext(), 14),
                    Util.dpToPx(requireContext(), 16)
                )
            )
            refreshLayout.setOnRefreshListener {
                // The adapter is emptied before reset so the reload does not append onto the old
                // rows.
                liveAdapter.items.clear()
                liveAdapter.notifyDataSetChanged()
                this@MyLiveReplayFragment.viewModel.reset()
            }
        }
        viewModel.editing.observe(viewLifecycleOwner) { editing ->
            if (!editing) {
                binding.selectAllCheckBox.isChecked = false
                liveAdapter.setAllChecked(false)
            }
            if (editing) {
                binding.selectAllCheckBox.isChecked = false
            }
            // The adapter's own editing value is what its rows read, so it is copied here and
            // followed by a full redraw.
            liveAdapter.editing.setValue(editing)
            liveAdapter.notifyDataSetChanged()
        }
        binding.selectAllCheckBox.setOnClickListener {
            liveAdapter.setAllChecked(binding.selectAllCheckBox.isChecked)
        }
        // Select-all mirrors whether every counted item is checked: 3 of 3 ticks it, 2 of 3
        // unticks it. The delete button and the deleting flag follow whether any items exist.
        liveAdapter.onCountChanged = { checked, all ->
            binding.selectAllCheckBox.isChecked = checked == all
            binding.deleteButton.isVisible = all > 0
            viewModel.deleting.setValue(all > 0)
        }
        binding.confirmButton.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(NavDirectionsFactory.createKeywordAction("live", null))
        }
        binding.deleteButton.setOnClickListener {
            val checked = liveAdapter.items.filter { it.isChecked.value == true }
            val checkLives = checked.map { it.live }.toList()
            if (checkLives.isNotEmpty()) {
                // A confirm dialog is shown only when everything is selected; a partial selection
                // is deleted straight away.
                if (binding.selectAllCheckBox.isChecked) {
                    DialogUtil.showConfirmDialogWithListener(requireActivity(), getString(R.string.msg_live_watch_delete)) {
                        // Any checked live with a null sno throws here.
                        // After a delete, the list is cleared and reloaded from the start
                        // instead of removing rows one by one.
                        viewModel.deleteLives(checkLives.map { live -> live.sno?.toString()!! }.toList()).observe(viewLifecycleOwner, LiveReplayListener(this))
                    }
                } else {
                    viewModel.deleteLives(checkLives.map { live -> live.sno?.toString()!! }.toList()).observe(viewLifecycleOwner, LiveReplayListener(this))
                }
            }
        }
    }

    /**
     * Gives the outer edges of the grid spacingLarge and splits spacingSmall between neighbouring
     * columns, based on each item's adapter position modulo spanCount.
     */
    class GridSpacingDecoration(private val spanCount: Int, private val spacingSmall: Int, private val spacingLarge: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount


            // With spanCount 2, small 14 and large 16: column 0 gets left 16 and right 7, and
            // column 1 gets left 14 - 7 = 7 and right 8 × 2 = 16. This makes a 14 gap between the
            // columns and 16 at each edge.
            if (column == 0) {
                outRect.left = spacingLarge - (spacingLarge / spanCount) * column
                outRect.right = (spacingSmall / spanCount) * (column + 1)
            } else {
                outRect.left = spacingSmall - (spacingSmall / spanCount) * column
                outRect.right = (spacingLarge / spanCount) * (column + 1)
            }
        }
    }


}
