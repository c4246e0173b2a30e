/*
 * Lists recent search words in a recycler view, backed by the SearchRecentViewModel in the parent
 * fragment's store, which SearchFragment also requests for itself. Observers of recentWords and
 * pendingWord follow the fragment lifecycle, and each new view binds the view model, sets the
 * adapter and raises refreshTrigger.
 */
package com.talverex.simsale.ui.fragment.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.search.SearchRecentViewModel
import com.talverex.simsale.repository.SearchRepository
import com.talverex.simsale.ui.adapter.search.SearchRecentAdapter
import app.databinding.SearchRecentBinding2
import app.search.RecentWordObserver
import app.search.SearchRecentObserver
import app.ui.base.BaseBindingFragment

class SearchRecentFragment :
    BaseBindingFragment<SearchRecentBinding2>(R.layout.fragment_search_recent) {

    lateinit var viewModel: SearchRecentViewModel
    /**
     * Lazy, because viewModel is only assigned in onCreate.
     */
    val adapter: SearchRecentAdapter by lazy {
        SearchRecentAdapter(
            requireContext(), viewModel
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory runs only if the parent's store has no instance of this class yet.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory { SearchRecentViewModel(requireContext(),SearchRepository(requireContext())) })[SearchRecentViewModel::class.java]
        viewModel.recentWords.observe(this, SearchRecentObserver(this))
        viewModel.pendingWord.observe(this, RecentWordObserver(this))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        binding.recyclerView.adapter = adapter
        // Set on every view creation, not only the first.
        viewModel.refreshTrigger.value = true
    }
}
