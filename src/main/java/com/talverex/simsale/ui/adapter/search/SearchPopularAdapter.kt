/*
 * Adapter for the popular keyword rows. Callers fill items, and each row binds its keyword and the
 * view model, so the row layout handles taps through the view model.
 */
package com.talverex.simsale.ui.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.BindingViewHolder
import app.viewmodel.search.PopularKeywordViewModel
import com.talverex.simsale.R
import com.talverex.simsale.data.model.search.SearchPopular

/**
 * The popular search words with their rank and move; a tap hands the word to the view model.
 */
class SearchPopularAdapter(
    val context: Context,
    val viewModel: PopularKeywordViewModel
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Callers edit this list directly and must notify the adapter afterwards; nothing here does it
     * for them.
     */
    val items = ArrayList<SearchPopular>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_search_popular, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // binding variable ids: 83 the word, 151 the view model
        holder.binding.setVariable(83, items[position])
        holder.binding.setVariable(151, viewModel)
        // Applies the bindings now so a recycled row does not briefly show the word it held
        // before.
        holder.binding.executePendingBindings()
    }
}
