/*
 * Shows the FAQ screen as a single row, either a search bar or a search-result panel, picked by
 * the menuItemId given at construction. That id becomes the only view type. onCreateViewHolder
 * turns it into a binding, and onBindViewHolder wires that binding to the shared FaqViewModel. In
 * search-bar mode it attaches a category list and the input listeners. In result mode it attaches
 * the FAQ list and an empty-state view. applySearchKeyword moves typed text from the view model's
 * searchText into keyword and lastQuery, then starts filtering.
 */
package com.talverex.simsale.ui.adapter.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.common.util.text.hasText
import app.databinding.SearchBarBinding
import app.databinding.SearchSuggestBinding
import app.databinding.SearchResultBinding3
import app.support.viewmodel.FaqViewModel
import app.ui.holder.BindingViewHolder
import app.ui.adapter.setting.FaqClearClickListener
import app.ui.adapter.setting.FaqEditorActionListener
import app.ui.adapter.setting.FaqTouchListener

import com.talverex.simsale.R
import com.talverex.simsale.data.model.Faq

class FaqViewAdapter(
    val fragment: Fragment,
    val vm: FaqViewModel,
    private val menuItemId: Int
) : ListAdapter<Faq, BindingViewHolder>(DiffCallback) {
    private val inflater by lazy { LayoutInflater.from(fragment.requireActivity()) }
    /**
     * Holds just the one menuItemId, so the adapter always reports one row whose view type is that
     * id, whatever Faq list is submitted.
     */
    private val menuItems by lazy { arrayListOf(menuItemId) }

    private val categoryAdapter by lazy { FaqCategoryAdapter(fragment, vm) }
    /**
     * Exposed as a Lazy object rather than a delegate, so callers read .value; the FaqListAdapter
     * is created on the first read.
     */
    val faqListAdapter = lazy { FaqListAdapter(fragment, vm) }

    override fun getItemCount(): Int =
        menuItems.count()

    override fun getItemViewType(position: Int): Int =
        menuItems[position]

    /**
     * Branches on the binding class that onCreateViewHolder inflated for the view type.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        when (binding) {
            is SearchBarBinding -> {
                with(binding) {
                    lifecycleOwner = fragment
                    // 151: data binding variable id of the view model
                    setVariable(151, this@FaqViewAdapter.vm)
                    // Flushes the view-model bindings at once, before the nested adapter and
                    // listeners are attached.
                    executePendingBindings()
                    rvCateMenu.adapter = categoryAdapter
                    // Each listener gets this adapter plus the views it acts on.
                    etQuestionSearch.setOnEditorActionListener(FaqEditorActionListener(this@FaqViewAdapter, this@with))
                    etQuestionSearch.setOnTouchListener(FaqTouchListener(this@FaqViewAdapter, etQuestionSearch, this@with))
                    ivQuestionSearchClear.setOnClickListener(FaqClearClickListener(this@FaqViewAdapter, etQuestionSearch, ivQuestionSearchClear))
                }
            }
            is SearchResultBinding3 -> {
                with(binding) {
                    lifecycleOwner = fragment
                    setVariable(151, this@FaqViewAdapter.vm)
                    executePendingBindings()
                    rvFaq.adapter = faqListAdapter.value
                    // Read only at bind time: a totalCount of 0 shows the empty-state container,
                    // and any other value, null included, hides it.
                    inNoProduct.clContainer.visibility = when(this@FaqViewAdapter.vm.totalCount.value) {
                        0 -> View.VISIBLE
                        else -> View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder =
        when (viewType) {
            // View type 0 inflates the search bar; any other id, for example 3, inflates the
            // result layout.
            0 -> BindingViewHolder(SearchBarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> BindingViewHolder(SearchResultBinding3.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    fun applySearchKeyword(binding: SearchSuggestBinding) {
        // Does nothing unless searchText has text.
        if (vm.searchText.value.hasText()) {
            // Newlines become spaces and the ends are trimmed, so "red\nshoes " yields "red
            // shoes".
            val keyword = vm.searchText.value.orEmpty().replace("\n", " ").trim()
            vm.keyword.value = keyword
            // Cleared only after the keyword has been copied out, so the field empties while the
            // query is kept.
            vm.searchText.value = ""
            // The search field's hint shows the applied keyword in double quotes.
            binding.etQuestionSearch.hint = "\"$keyword\""
            vm.lastQuery.value = fragment.getString(R.string.search_result, keyword)
            // Refilters with the "init" type once keyword and lastQuery hold the new values.
            vm.filterByType("init")
        }
    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<Faq>() {
            override fun areContentsTheSame(oldItem: Faq, newItem: Faq): Boolean =
                oldItem == newItem
            // Items count as the same entry when their idx matches; full equality decides whether
            // their contents changed.
            override fun areItemsTheSame(oldItem: Faq, newItem: Faq): Boolean =
                oldItem.idx == newItem.idx
        }
    }

}
