/*
 * Lists the rolling banners passed in navigation arguments in a RecyclerView, with one footer row
 * after them. Each row's binding receives the adapter, so taps reach onItemClick. The footer's
 * promotion and special buttons navigate to keyword lists, while other taps post any BannerContent
 * to the activity-scoped MainViewModel and pop back. Because the view model belongs to the
 * activity, the screen beneath can observe bannerResult after this one closes.
 */
package com.talverex.simsale.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.utils.setSpaceDivider
import app.viewmodel.MainViewModel
import app.databinding.BannerListBinding2
import app.databinding.BannerItemBinding4
import app.databinding.BannerItemBinding3
import app.ui.holder.BindingViewHolder
import app.ui.callback.BannerListFragmentArgs
import app.ui.callback.NavDirectionsFactory
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.R
import com.talverex.simsale.data.model.BannerContent
import com.talverex.simsale.repository.CommonAPIRepository

class BannerListFragment : Fragment(R.layout.fragment_banner_list) {

    private val TAG = BannerListFragment::class.simpleName

    private val navArgs by navArgs<BannerListFragmentArgs>()
    private val adapter by lazy { BannerAdapter() }
    private val rollingBanner by lazy {
        navArgs.rollingBanner
    }

    private val repository by lazy { CommonAPIRepository(requireActivity()) }
    /**
     * The view model is scoped to the activity rather than this fragment, so it outlives this
     * screen. The factory runs only when the activity has no MainViewModel yet.
     */
    private val homeViewModel: MainViewModel by viewModels(
        { requireActivity() }
    ) { MainViewModel(repository) }

    lateinit var binding: BannerListBinding2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = BannerListBinding2.bind(view).apply {
            setLifecycleOwner(this@BannerListFragment)
            setFragment(this@BannerListFragment)
        }

        binding.bannerList.apply {
            adapter = this@BannerListFragment.adapter
            // The divider spacing is a dimension resource converted to float pixels.
            setSpaceDivider(this@BannerListFragment.resources.getDimensionPixelSize(R.dimen.category_chip_expanded_stroke_width).toFloat())
        }

        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    inner class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // one extra item at the end for the footer
        override fun getItemCount(): Int = (rollingBanner.list?.size ?: 0) + 1
        override fun getItemViewType(position: Int): Int {
            // Elvis binds tighter than <=, so this compares the list size (0 when null) with
            // position. With 3 banners, positions 0 to 2 are type 0 and position 3 is the footer,
            // type 1.
            return when (rollingBanner.list?.size ?: 0 <= position) {
                true -> 1
                else -> 0
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as BindingViewHolder).run {
                // Only banner rows get their banner item. The footer binding receives just the
                // adapter below.
                when (binding) {
                    is BannerItemBinding4 -> binding.setVariable(6, rollingBanner.list?.get(position))
                    else -> {
                    }
                }

                binding.setVariable(1, this@BannerAdapter)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType == 1) {
                true -> BindingViewHolder(BannerItemBinding3
                    .inflate(layoutInflater, parent, false))

                else -> BindingViewHolder(BannerItemBinding4
                    .inflate(layoutInflater, parent, false))
            }
        }

        fun onItemClick(
            v: View,
            o: Any?
        ) {
            when (v.id) {
                R.id.btPromotion -> {
                    findNavController().navigate(NavDirectionsFactory.createKeywordAction("promotion_list", null))
                }

                R.id.btSepcial -> {
                    findNavController().navigate(NavDirectionsFactory.createKeywordAction("event_list", null))
                }

                else -> {
                    // A click carrying anything other than a BannerContent still closes the
                    // screen, without posting a result.
                    if (o is BannerContent) {
                        // postValue hands the value to the main thread asynchronously, and the pop
                        // below does not wait for it.
                        homeViewModel.bannerResult.postValue(o)
                    }
                    findNavController().popBackStack()
                }
            }
        }
    }

}
