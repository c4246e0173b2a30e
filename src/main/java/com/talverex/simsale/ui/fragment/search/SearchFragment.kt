/*
 * Runs a search screen that swaps three child fragments (tab, auto-fill, result) inside the
 * flSearch container and drives them from one text input. Typing while the input has focus moves
 * to auto-fill, clearing the text returns to the state shown before, and the keyboard's search
 * action saves the word, runs the search and shows results. currentState and previousState record
 * what is shown, and each child is tagged with its StateType name so lookups find it again. A
 * keyword passed in the arguments is searched once, when the first view is created.
 */
package com.talverex.simsale.ui.fragment.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.search.SearchRecentViewModel
import com.talverex.simsale.repository.SearchRepository
import com.talverex.simsale.util.Util
import app.databinding.SearchBinding
import app.search.SearchTabFragment
import app.search.SearchWordObserver
import app.ui.base.BaseBindingFragment
import app.viewmodel.search.NoticeViewModel
import app.viewmodel.search.SearchResultViewModel

class SearchFragment : BaseBindingFragment<SearchBinding>(R.layout.fragment_search) {

    private val searchViewModel: NoticeViewModel by viewModels()
    
    val searchResultViewModel: SearchResultViewModel by viewModels {
        viewModelFactory { SearchResultViewModel(requireContext(),SearchRepository(requireContext())) } 
    }

    /**
     * Reuses a child the fragment manager already holds under this tag, for example one restored
     * after recreation, and only otherwise builds a new one; the other two lazies work the same
     * way.
     */
    private val tabFragment by lazy {
        childFragmentManager.findFragmentByTag(StateType.Tab.name) as? SearchTabFragment ?: SearchTabFragment()
    }
    private val autoFillFragment by lazy {
        childFragmentManager.findFragmentByTag(StateType.AutoFill.name) as? SearchAutoFillFragment ?: SearchAutoFillFragment()
    }
    private val resultFragment by lazy {
        childFragmentManager.findFragmentByTag(StateType.Result.name) as? SearchResultFragment ?: SearchResultFragment()
    }

    /**
     * Both start at Tab, so a first switchState(Tab) returns at once; previousState is where
     * clearing the input goes back to.
     */
    private var previousState: StateType = StateType.Tab;

    private var currentState: StateType = StateType.Tab;

    private var keyword = ""

    /**
     * A plain field, so a view recreated for the same fragment instance skips the initial search
     * and tab setup below.
     */
    private var firstLoad = true

    lateinit var searchRecentViewModel :SearchRecentViewModel
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keyword = arguments?.getString("keyword", "")?:""

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        // Observed with the fragment itself as owner, so the observer stays registered across view
        // recreation until the fragment is destroyed.
        searchViewModel.message.observe(this ,SearchWordObserver(this))
    }


    /**
     * Shows the child for state and hides the other two, adding it under its tag on first use.
     * Example: from Result, typing moves to AutoFill with previousState Result; clearing the text
     * then calls switchState(Result), leaving previousState AutoFill. Asking for the current state
     * does nothing, which keeps previousState from being overwritten while the user keeps typing.
     */
    fun switchState(state: StateType) {
        if (state == currentState) {
            return
        }

        when(state) {
            StateType.Tab -> {
                if (childFragmentManager.findFragmentByTag(state.name) == null) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(R.id.flSearch, tabFragment, state.name)
                    transaction.hide(resultFragment)
                    transaction.hide(autoFillFragment)
                    transaction.show(tabFragment)
                    transaction.commit()
                }else {
                    childFragmentManager.beginTransaction()
                        .show(tabFragment)
                        .hide(autoFillFragment)
                        .hide(resultFragment)
                        .commit()
                }
            }

            StateType.AutoFill -> {
                if (childFragmentManager.findFragmentByTag(state.name) == null) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(R.id.flSearch, autoFillFragment, state.name)
                    transaction.hide(tabFragment)
                    transaction.hide(resultFragment)
                    transaction.show(autoFillFragment)
                    transaction.commit()
                }else {
                    childFragmentManager.beginTransaction()
                        .show(autoFillFragment)
                        .hide(tabFragment)
                        .hide(resultFragment)
                        .commit()
                }
            }
            StateType.Result -> {
                if (childFragmentManager.findFragmentByTag(state.name) == null) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(R.id.flSearch, resultFragment, state.name)
                    transaction.hide(tabFragment)
                    transaction.hide(autoFillFragment)
                    transaction.show(resultFragment)
                    transaction.commit()
                }else {
                    childFragmentManager.beginTransaction()
                        .show(resultFragment)
                        .hide(autoFillFragment)
                        .hide(tabFragment)
                        .commit()
                }
            }
        }
        previousState = currentState
        currentState = state
    }

    override fun onDestroyView() {
        // The watcher is a fragment field that outlives the view, so it is detached here before
        // the view goes away.
        binding.searchInput.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment; SearchRecentFragment asks its parent's store for the same
        // class, so when this is its parent both share one instance, created by whichever asks
        // first.
        searchRecentViewModel  = ViewModelProvider(this,viewModelFactory { SearchRecentViewModel(requireContext(),SearchRepository(requireContext())) })
            .get(SearchRecentViewModel::class.java)

        binding.lifecycleOwner = this
        binding.searchFragment = this

        binding.setRecentViewModel(searchRecentViewModel)

        binding.searchInput.setOnEditorActionListener(editorActionListener)

        binding.setViewModel(searchViewModel)

        if (firstLoad) {
            firstLoad = false
            if (keyword.isEmpty()) {
                Util.showKeyboard(binding.searchInput)
            }

            // Text set here does not reach the watcher, since the focus listener that attaches it
            // is only installed further down.
            if (keyword.isNotEmpty()) {
                searchResultViewModel.search(keyword)
                switchState(StateType.Result)
                binding.searchInput.setText(keyword)
                keyword = ""
            } else {
                // Added directly instead of through switchState, because currentState already
                // starts as Tab and switchState would return without adding it.
                if (!tabFragment.isAdded){
                    childFragmentManager.beginTransaction().add(R.id.flSearch, tabFragment, StateType.Tab.name)
                        .show(tabFragment).commit()
                }

            }
        }
        // The watcher is attached only while the input has focus, so text set programmatically
        // while unfocused does not change the shown state.
        binding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.searchInput.addTextChangedListener(textWatcher)
            } else {
                binding.searchInput.removeTextChangedListener(textWatcher)
            }
        }
    }

    /**
     * Public entry for filling in and searching a word; unlike the search action, it neither calls
     * switchState nor saves the word as a recent one.
     */
    fun searchKeyword(keyword: String) {
        // detach the watcher so setting the text does not switch to the auto-fill state
        binding.searchInput.removeTextChangedListener(textWatcher)
        binding.searchInput.setText(keyword)
        searchResultViewModel.search(keyword)
        binding.searchInput.addTextChangedListener(textWatcher)
        Util.clearAndHideKeyboard(binding.searchInput)
    }


    /**
     * The names double as fragment tags, so renaming a value stops existing children from being
     * found by findFragmentByTag.
     */
    @Suppress("unused")
    enum class StateType {
        Tab, AutoFill, Result
    }

    companion object {
        const val STATE_TAB_INDEX = 0
    }

    private val textWatcher = object : TextWatcher {
        // An empty text returns to previousState, any other text shows auto-fill, and every change
        // is copied into the title of searchViewModel.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s.isNullOrEmpty()) {
                switchState(previousState)
            } else {
                switchState(StateType.AutoFill)
            }
            searchViewModel.title.value = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Acts only on the search action with non-empty text: saves the recent word, runs the search,
     * clears category afterwards and shows results. It returns true for every action, so all
     * editor actions, including ignored ones, are reported as handled.
     */
    private val editorActionListener =
        TextView.OnEditorActionListener { textView: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val input = textView.text.toString()
                if (input.isNotEmpty()){
                    searchRecentViewModel.saveRecentWord(input)
                    searchResultViewModel.search(input)
                    searchResultViewModel.category = null
                    switchState(StateType.Result)
                    Util.clearAndHideKeyboard(textView as EditText)
                }
            }
            true
        }

}
