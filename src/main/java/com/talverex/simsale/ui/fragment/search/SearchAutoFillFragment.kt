/*
 * Shows search autofill suggestions and a row of top keywords beneath a parent SearchFragment,
 * sharing view models scoped to that parent. Titles typed into NoticeViewModel are copied into
 * wordQuery, and the recommend and suggestions streams are rendered by their observers. When a
 * keyword is chosen, from the suggestion stream or a top-adapter click, it is saved as a recent
 * word, and the parent runs the search and switches to its Result state.
 */
package com.talverex.simsale.ui.fragment.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.lib.view.ext.addDivider
import app.viewmodel.search.NoticeViewModel
import app.databinding.SearchAutoFillBinding2
import app.ui.base.BaseBindingFragment
import app.search.NoOpWordObserver
import app.search.SearchAutoFillObserver
import app.search.SearchRecommendObserver
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.search.SearchAutoFillViewModel
import com.talverex.simsale.repository.SearchRepository
import com.talverex.simsale.ui.adapter.search.SearchAutoFillAdapter
import com.talverex.simsale.ui.adapter.search.SearchTopAdapter

class SearchAutoFillFragment :
        BaseBindingFragment<SearchAutoFillBinding2>(R.layout.fragment_search_autofill) {

  /**
   * Set in onCreate. The lazy adapter reads it, so the adapter must not be touched before onCreate
   * runs.
   */
  lateinit var viewModel: SearchAutoFillViewModel
  private val searchViewModel by viewModels<NoticeViewModel>(ownerProducer = {
    requireParentFragment()
  })

  val topAdapter by lazy { SearchTopAdapter(requireContext()) }

  val adapter by lazy {
    SearchAutoFillAdapter(requireContext(), viewModel)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val factory =
            viewModelFactory {
              SearchAutoFillViewModel(SearchRepository(requireContext()))
            }
    // Scoped to the parent fragment, so this instance outlives the fragment's own recreation and
    // is shared with anything asking the parent for it.
    viewModel =
            ViewModelProvider(requireParentFragment(), factory)[SearchAutoFillViewModel::class.java]

    with(viewModel) {
      searchViewModel.title.observe(this@SearchAutoFillFragment) {
        // Titles are ignored while autofill is off. The value must be non-null here, or the !!
        // throws.
        if (!this@SearchAutoFillFragment.viewModel.autoFillEnabled.value!!) return@observe
        wordQuery.value = it
      }
      recommend.observe(this@SearchAutoFillFragment, SearchRecommendObserver(this@SearchAutoFillFragment))
      suggestions.observe(this@SearchAutoFillFragment, SearchAutoFillObserver(this@SearchAutoFillFragment))
      lastUserTypedWord.observe(this@SearchAutoFillFragment, NoOpWordObserver)
      keyword.observe(this@SearchAutoFillFragment) {
        if (!this@SearchAutoFillFragment.viewModel.autoFillEnabled.value!!) return@observe
        // The requireParentFragment casts assume this fragment is always hosted by a
        // SearchFragment.
        insertRecentWord(it, requireContext())
        (requireParentFragment() as SearchFragment).searchKeyword(it)
        (requireParentFragment() as SearchFragment).switchState(SearchFragment.StateType.Result)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Data binding needs a lifecycle owner so LiveData used in the layout updates the views.
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    binding.recyclerView.addDivider(resources.getDimension(R.dimen.cate_divider_thick_4))
    binding.recyclerView.adapter = adapter
    topAdapter.listener =
            object : SearchTopAdapter.OnKeywordClickListener {
              override fun onKeywordClick(keyword: String) {
                viewModel.insertRecentWord(keyword, requireContext())
                (requireParentFragment() as SearchFragment).searchKeyword(keyword)
                (requireParentFragment() as SearchFragment).switchState(SearchFragment.StateType.Result)
              }
            }
    binding.recyclerViewTop.adapter = topAdapter
    // Turned on only once the views exist, so earlier title and keyword emissions are dropped by
    // the guards above.
    viewModel.autoFillEnabled.value = true
  }
}
