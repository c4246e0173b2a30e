/*
 * Adapter for autocomplete suggestion rows. Callers fill items; each row binds its suggestion, the
 * view model and the view model's current typed word, and the row layout does the highlighting and
 * tap handling through the view model.
 */
package com.talverex.simsale.ui.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.model.autofill.AutoFillItem
import app.ui.holder.BindingViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.search.SearchAutoFillViewModel

/**
 * The autocomplete suggestions for the typed word, with the typed part highlighted; a tap puts
 * the suggestion into the view model's keyword.
 */
class SearchAutoFillAdapter(
    val context: Context,
    val viewModel: SearchAutoFillViewModel
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Callers change this list directly; the adapter sends no change notifications itself, so
     * callers must notify after editing it.
     */
    val items = ArrayList<AutoFillItem>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_search_auto_fill_common, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // binding variable ids: 83 the row, 151 the view model, 18 the typed word to highlight
        holder.binding.setVariable(83, items[position])
        holder.binding.setVariable(151, viewModel)
        // The typed word is read at bind time, so rows already on screen keep the old highlight
        // until they are bound again.
        holder.binding.setVariable(18, viewModel.wordQuery.value)
        // Applies the bindings immediately so a recycled row never shows its previous suggestion
        // for a frame.
        holder.binding.executePendingBindings()
    }
}
