/*
 * Shows the header rows of a special-event detail list: an image, a single coupon, or a paged grid
 * of coupons. Each Item's viewType ordinal becomes the RecyclerView view type, and
 * createBindingViewHolder maps that integer back to a holder. The paged row splits its coupons
 * into groups of six and passes each group to a SpecialCouponFragment through arguments.
 * ViewPager2 hosts these fragments under the given Fragment, and each page lists its coupons with
 * its own adapter.
 */
package com.talverex.simsale.ui.adapter.commerce

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.data.viewmodel.EventCouponViewModel
import app.databinding.ListBinding2
import app.databinding.SpecialCouponBinding
import app.databinding.SpecialCouponBinding2
import app.databinding.TabPagerBinding2
import app.databinding.ValueBinding
import app.ui.adapter2.BaseListAdapter
import app.ui.base.BaseBindingFragment
import app.ui.holder.BaseBindingViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talverex.simsale.R
import com.talverex.simsale.data.model.SpecialCoupon
import com.talverex.simsale.data.model.SpecialHeader

class SpecialDetailHeaderAdapter(
    private val fm: Fragment,
    private val viewModel: EventCouponViewModel,
) : BaseListAdapter<SpecialDetailHeaderAdapter.Item>() {

    /**
     * The ordinals 0, 1 and 2 are the view type integers, so reordering these entries changes
     * which holder is created; CouponMulti (1) reaches the else branch.
     */
    enum class ViewType {
        Image,
        CouponMulti,
        CouponSingle,
    }

    data class Item(
        var viewType: ViewType,
        var header: SpecialHeader? = null,
        var couponList: List<SpecialCoupon>? = null,
        var visibleBottomLine: Boolean = false,
    )

    /**
     * Finds the first item of the given type and returns its position, or -1 when none exists;
     * with Image at 0 and CouponMulti at 1, asking for CouponSingle gives -1.
     */
    fun indexOfViewType(viewType: ViewType) = items.find { (it as Item).viewType == viewType }?.run {
        items.indexOf(this)
    } ?: -1

    /**
     * Assumes every element of items is an Item; any other element fails the cast.
     */
    override fun getItemViewType(position: Int) = (items[position] as Item).viewType.ordinal

    override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<*> = when (viewType) {

        0 -> ImageHolder(inflateView(parent, R.layout.view_special_detail_header_image))

        2 -> SingleCouponHolder(inflateView(parent, R.layout.view_special_detail_header_single_coupon))

        else -> CouponHolder(inflateView(parent, R.layout.view_special_detail_header_coupon))

    }

    private inner class ImageHolder(view: View) : BaseBindingViewHolder<ValueBinding>(view) {
        override fun bind(data: Any) {
            val item: Item = data as Item

            binding.stringValue = item.header?.specialDetailImage
            binding.booleanValue = item.visibleBottomLine
        }
    }

    private inner class SingleCouponHolder(view: View) : BaseBindingViewHolder<SpecialCouponBinding2>(view) {
        override fun bind(data: Any) {
            val item: Item = data as Item

            // Only the first coupon is shown, and a null or empty list binds null.
            binding.setCoupon(item.couponList?.firstOrNull())
            binding.setHandler(viewModel)
        }
    }

    private inner class CouponHolder(view: View) : BaseBindingViewHolder<TabPagerBinding2>(view) {
        override fun bind(data: Any) {
            val item: Item = data as Item
            // Six coupons per page
            val groups = item.couponList?.withIndex()?.groupBy { it.index / 6 }?.values
            // The row is selected only when at least one coupon has downableYn "Y"; a null list
            // yields false.
            val selected = item.couponList?.any { it.downableYn == "Y" } == true

            val fragments = mutableListOf<SpecialCouponFragment>()
            groups?.forEach {
                fragments += SpecialCouponFragment().apply {
                    // This key must match the one SpecialCouponFragment reads into list.
                    arguments = bundleOf("keyCouponData" to it.map { it.value })
                }
            }

            binding.setViewModel(viewModel)

            binding.pager.apply {
                // A new adapter is built on each bind; FragmentStateAdapter keeps the pages in
                // fm's child fragment manager.
                adapter = object : FragmentStateAdapter(fm) {
                    override fun createFragment(position: Int) = fragments[position]

                    override fun getItemCount() = fragments.size
                }

                // Tabs are attached only for two or more pages; with 14 coupons there are 3 pages
                // and tabs appear, while with 5 coupons there is one page and the tab layout is
                // left as it was.
                if (groups?.size ?: 0 > 1) {
                    TabLayoutMediator(
                        binding.tabLayout,
                        this,
                        true,
                        TabConfigurator
                    ).attach()

                    binding.tabLayout.visibility = View.VISIBLE
                }
            }

            binding.setSelected(selected)
            // Applies the bindings now, so the row reflects this item before it is measured.
            binding.executePendingBindings()
        }
    }

    /**
     * Shared stateless strategy, so tabs keep the mediator's defaults.
     */
    private object TabConfigurator : TabLayoutMediator.TabConfigurationStrategy {

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // Tabs only act as page indicators and need no setup
        }
    }

    class SpecialCouponFragment : BaseBindingFragment<ListBinding2>(R.layout.view_special_detail_header_coupon_item) {
        /**
         * Scoped to the parent fragment, which is the fragment whose child manager hosts the pager
         * pages.
         */
        private val viewModel: EventCouponViewModel by viewModels({ requireParentFragment() })
        private val adapter by lazy { CouponAdapter(viewModel) }
        /**
         * Read lazily from arguments; null when the fragment was created without the coupon key.
         */
        private val list by lazy { arguments?.getParcelableArrayList<SpecialCoupon>("keyCouponData") }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding.apply {
                lifecycleOwner = viewLifecycleOwner

                recyclerView.adapter = adapter
                // A null or empty list leaves the adapter empty and skips the refresh.
                adapter.also {
                    (list?.takeIf { it.isNotEmpty() })?.also { list ->
                        it.items.addAll(list)
                        it.notifyDataSetChanged()
                    }
                }
            }
        }

        private inner class CouponAdapter(
            private val viewModel: EventCouponViewModel,
        ) : BaseListAdapter<SpecialCoupon>() {

            /**
             * Every row uses the same layout, so viewType is ignored.
             */
            override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<*> = CouponItemHolder(inflateView(parent, R.layout.view_special_coupon_item))

            private inner class CouponItemHolder(view: View) : BaseBindingViewHolder<SpecialCouponBinding>(view) {
                override fun bind(data: Any) {
                    binding.setCoupon(data as SpecialCoupon)
                    binding.setVm(viewModel)
                    binding.executePendingBindings()
                }
            }
        }
    }
}
