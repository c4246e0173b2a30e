/*
 * Hosts a two-page pager, the reviewable orders first and my reviews second, under a tab bar whose
 * titles come from ReviewFilter. The ReviewListViewModel is scoped to this fragment, and the child
 * pages ask for it with this fragment as owner, so all three work on one instance. The comments
 * and writeAbleComment observers are bound to this fragment. The two ToolTip methods set a label's
 * text and hide the label for a blank message. TabRestoreRunnable is posted once the bindings have
 * been applied.
 */
package com.talverex.simsale.ui.fragment.review.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.ReviewListBinding3
import app.review.writable.MyReviewTabObserver
import app.review.writable.TabRestoreRunnable
import app.review.writable.WriteAbleTabObserver
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.review.ReviewListViewModel
import com.talverex.simsale.repository.ReviewRepository

/**
 * The review list screen: a tab of orders that can still be reviewed and a tab of my reviews.
 * Its view model counts both; keyPosition picks the tab to open.
 */
class ReviewListFragment : BaseBindingFragment<ReviewListBinding3>(R.layout.fragment_review_list) {

    val viewModel by viewModels<ReviewListViewModel> {
        viewModelFactory { ReviewListViewModel(ReviewRepository(requireContext())) }
    }

    /** The tab asked for by the caller, or null to open the first. */
    val tabIndex: Int? by lazy {
        // Tells a missing key apart from tab 0: without the key the result is null, while getInt
        // alone would return 0.
        arguments?.takeIf { it.containsKey("keyPosition") }?.getInt("keyPosition")
    }

    /** The tab titles the binding gives to the tab bar. */
    class ReviewFilter(@JvmField val tabTitles: Array<String>)

    class ReviewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Fixed at two pages; position 0 is WriteAbleReviewFragment and every other position is
         * MyReviewFragment.
         */
        override fun getItemCount() = 2

        /**
         * FragmentStateAdapter calls this whenever it needs a page, so a new fragment is created
         * each time rather than kept here.
         */
        override fun createFragment(position: Int): Fragment =
            if (position == 0) WriteAbleReviewFragment() else MyReviewFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.comments.observe(this, MyReviewTabObserver(this))
        viewModel.writeAbleComment.observe(this, WriteAbleTabObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this)
        binding.setKeyword(getString(R.string.product_review))
        binding.pager.adapter = ReviewPagerAdapter(this)
        binding.setFilter(
            ReviewFilter(arrayOf(getString(R.string.write_able_review), getString(R.string.my_review)))
        )
        // Applies the pending variables, including the filter's titles, at once instead of on the
        // next frame, before the tab runnable is posted.
        binding.executePendingBindings()
        // Posted to the tab layout, so it runs on a later main-thread turn after onViewCreated has
        // returned; it gets this fragment.
        binding.tabLayout.post(TabRestoreRunnable(this))
        // My reviews are counted first; their observer then counts the writable orders.
        viewModel.requestReviewPage(0)
    }

    fun showWriteAbleToolTip(msg: String?) {
        binding.emptyText.text = msg
        // Hidden for a null or empty message, so a blank one leaves no empty label.
        binding.emptyText.isVisible = !msg.isNullOrEmpty()
    }

    fun showMyReviewToolTip(msg: String?) {
        binding.countText.text = msg
        // Same rule as the other label: nothing to say means the count text is gone.
        binding.countText.isVisible = !msg.isNullOrEmpty()
    }

    companion object {
        /**
         * Gives callers that only hold the fragment a way to reach its binding.
         */
        fun binding(fragment: ReviewListFragment) = fragment.binding
    }
}
