/*
 * Lists coming broadcasts from a list model whose items are copied into an adapter, and shows an
 * empty layout when alarms are off or nothing is listed. The alarm state is read from preferences
 * in onCreate. The view's observer of that state calls reset whenever it is on, so the first load
 * happens once the view starts. The repository follows this fragment's lifecycle from onCreate to
 * onDestroy. Tapping a product opens its inquiry, and tapping a live opens its detail page.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.data.viewmodel.LiveListViewModel2
import app.databinding.MyLiveScheduleBinding
import app.live.detail.AlarmClickHandler
import app.live.detail.InquiryFactory
import app.live.detail.LiveDetailDirections
import app.prefs.AppPrefs
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter

/**
 * The coming broadcasts, shown while live alarms are on; otherwise a button turns the alarms on.
 */
class MyLiveScheduleFragment : Fragment(R.layout.fragment_my_live_schedule) {

    val liveRepository by lazy { LiveAPIRepository(requireActivity()) }
    val viewModel: LiveListViewModel2 by viewModels { LiveListViewModel2(0, liveRepository) }
    private val liveAdapter by lazy { LiveAdapter(requireActivity(), null) }
    lateinit var binding: MyLiveScheduleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(liveRepository)
        // Each emission replaces the adapter's whole content; a null or empty list leaves it empty
        // and shows the empty layout.
        viewModel.items.observe(this) { items ->
            liveAdapter.items.clear()
            if (!items.isNullOrEmpty()) liveAdapter.items.addAll(items)
            liveAdapter.notifyDataSetChanged()
            binding.emptyLayout.isVisible = items.isNullOrEmpty()
        }
        // Items of any other type are ignored.
        liveAdapter.itemClickListener = { _, item ->
            if (item is Product) {
                findNavController().navigate(InquiryFactory.create(item))
            } else if (item is Live) {
                findNavController().navigate(LiveDetailDirections.toLiveDetail(Constant.LIVE_LIVES_URL + item.sno))
            }
        }
        // Set here so the observer registered in onViewCreated receives it as soon as the view
        // lifecycle starts.
        viewModel.isAlarmOn.value = AppPrefs.getLiveOnOff(requireContext())
    }

    override fun onDestroy() {
        lifecycle.removeObserver(liveRepository)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        binding.scheduleList.adapter = liveAdapter
        // The spinner is dismissed at once; the list reloads only while alarms are on, so a pull
        // with alarms off does nothing.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            if (viewModel.isAlarmOn.value == true) viewModel.reset()
        }
        binding.actionButton.setOnClickListener(AlarmClickHandler(this))
        // Example: on=false shows the empty layout whatever the adapter holds; on=true with an
        // empty adapter still shows it until items arrive, and reset starts the load.
        viewModel.isAlarmOn.observe(viewLifecycleOwner) { on ->
            binding.setEnabled(on)
            binding.emptyLayout.isVisible = !on || liveAdapter.items.isEmpty()
            if (on) viewModel.reset()
        }
    }
}
