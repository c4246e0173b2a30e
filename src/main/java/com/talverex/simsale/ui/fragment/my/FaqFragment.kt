/*
 * FAQ list built from two FaqViewAdapter sections joined by a ConcatAdapter: section 0 holds the
 * header, section 1 holds the questions. The observers on faqList, isFirstLoad and faqResult get
 * this fragment, so they can reach faqList and the adapters. The scroll observer is added to each
 * new RecyclerView. Pages arrive in faqList as they are received.
 */
package com.talverex.simsale.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import app.databinding.FabProgressListBinding
import app.order.callback.FaqClearObserver
import app.order.callback.FaqObserver
import app.order.callback.FaqPageObserver
import app.order.callback.FaqScrollObserver
import app.support.viewmodel.FaqViewModel
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Faq
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.adapter.my.FaqViewAdapter

/**
 * FAQ (get_faq_list.php): category tabs and a search box above the questions of the chosen
 * category; a tapped question opens its answer.
 */
class FaqFragment : BaseBindingFragment<FabProgressListBinding>(R.layout.fragment_faq) {

    private val repository by lazy { CommonAPIRepository(requireActivity()) }

    /**
     * Shared by both sections and by every observer registered in onCreate.
     */
    val vm by viewModels<FaqViewModel> { FaqViewModel(repository) }

    /**
     * The questions of every page received for the current category and keyword.
     */
    val faqList = arrayListOf<Faq>()

    /**
     * Section 0: category tabs and search box. Building its category tabs selects the first
     * category, which asks for the first page.
     */
    val faqViewAdapter = lazy { FaqViewAdapter(this, vm, 0) }

    /**
     * Section 1: the questions.
     */
    val faqContentAdapter by lazy { FaqViewAdapter(this, vm, 1) }

    /**
     * Header first, questions second; the order of the arguments is the order on screen.
     */
    val concatAdapter = lazy { ConcatAdapter(faqViewAdapter.value, faqContentAdapter) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        vm.faqList.observe(this, FaqObserver(this))
        // Observed separately from faqList; the observer receives the fragment and can reach the
        // collected list.
        vm.isFirstLoad.observe(this, FaqClearObserver(this))
        vm.faqResult.observe(this, FaqPageObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // 41 fragment, 151 view model, 139 title
        binding.setVariable(41, this)
        binding.setVariable(151, vm)
        binding.setVariable(139, getString(R.string.title_faq))
        // Reading .value builds the header section, which, as noted above, starts the first page
        // request.
        binding.recyclerView.adapter = concatAdapter.value
        // Added on every view creation, to the RecyclerView of that view.
        binding.recyclerView.addOnScrollListener(FaqScrollObserver(this))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }
}
