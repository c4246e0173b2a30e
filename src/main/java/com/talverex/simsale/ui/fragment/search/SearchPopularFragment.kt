/*
 * Lists popular keywords in a recycler view, using a PopularKeywordViewModel held in the parent
 * fragment's store so fragments under the same parent can share it. Observers are registered in
 * onCreate, and each new view sets the adapter and raises fetchTrigger to request data.
 */
package com.talverex.simsale.ui.fragment.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talverex.simsale.R
import com.talverex.simsale.repository.SearchRepository
import com.talverex.simsale.ui.adapter.search.SearchPopularAdapter
import app.databinding.PlainRecyclerBinding
import app.search.PopularWordObserver
import app.search.SearchPopularObserver
import app.ui.base.BaseBindingFragment
import app.viewmodel.search.PopularKeywordViewModel

class SearchPopularFragment : BaseBindingFragment<PlainRecyclerBinding>(R.layout.fragment_search_popular) {

    lateinit var viewModel: PopularKeywordViewModel

    /**
     * Lazy, so it is built only after onCreate has assigned viewModel.
     */
    val adapter: SearchPopularAdapter by lazy {
        SearchPopularAdapter(
            requireContext(),
            viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory runs only when the parent's store has no instance of this class yet.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory { PopularKeywordViewModel(SearchRepository(requireContext())) })[PopularKeywordViewModel::class.java]
        viewModel.popularKeywords.observe(this,SearchPopularObserver(this ))
        viewModel.keywordInput.observe(this,PopularWordObserver(this) )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this

        binding.recyclerView.adapter = adapter

        // Set on every view creation, not only the first.
        viewModel.fetchTrigger.value = true
    }
}
