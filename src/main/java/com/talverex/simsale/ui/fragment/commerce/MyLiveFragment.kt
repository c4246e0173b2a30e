/*
 * Shows two pages in a swipeable pager with a tab strip above it. Position 0 builds the schedule
 * list and any other position builds the replay list. The binding is attached to the already
 * inflated layout, and the tabs are joined to the pager once the view exists.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.MyLiveFragmentBinding
import app.utils.setupTabsWithPager
import com.talverex.simsale.R

/**
 * My live list: the schedule of coming broadcasts (while live alarms are on) and the lives the
 * member watches, one tab each.
 */
class MyLiveFragment : Fragment(R.layout.fragment_my_live) {

    private lateinit var binding: MyLiveFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this)
        // The adapter belongs to this fragment, so the page fragments are its children; with a
        // count of 2, only positions 0 and 1 are ever asked for.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) MyLiveScheduleFragment() else MyLiveReplayFragment()
        }
        // Titles are given in page order, so index 0 labels the schedule page and index 1 the
        // replay page.
        setupTabsWithPager(binding.tabLayout, binding.viewPager,
            arrayOf(getString(R.string.title_live_schedule), getString(R.string.title_my_live_watch)))
    }
}
