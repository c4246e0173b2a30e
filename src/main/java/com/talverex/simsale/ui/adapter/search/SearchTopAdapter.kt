/*
 * Adapter for a row of keyword chips. setKeywords replaces the whole list and refreshes it, and
 * each chip binds its keyword together with the current listener.
 */
package com.talverex.simsale.ui.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.talverex.simsale.R

/**
 * The row of recommended or related keywords above the autocomplete list and the search results;
 * a tap hands the keyword to the listener.
 */
class SearchTopAdapter(val context: Context) : RecyclerView.Adapter<SearchTopAdapter.ViewHolder>() {

    interface OnKeywordClickListener {
        fun onKeywordClick(keyword: String)
    }

    var listener: OnKeywordClickListener? = null

    /**
     * Private, so setKeywords is the only way to change the contents and every change is followed
     * by a notify.
     */
    private val items = ArrayList<String>()

    fun setKeywords(keywords: List<String>?) {
        // A null list clears the row and leaves it empty.
        items.clear()
        if (keywords != null) items.addAll(keywords)
        // Refreshes every chip because the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_search_top, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // binding variable ids: 83 the keyword, 13 the click listener
        holder.binding.setVariable(83, items[position])
        // The listener is captured at bind time, so a listener set after chips are bound only
        // reaches them once they are bound again; a null listener is passed on as null.
        holder.binding.setVariable(13, listener)
        holder.binding.executePendingBindings()
    }

    /**
     * A holder that keeps the binding so onBindViewHolder can set its variables.
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
