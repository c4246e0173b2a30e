/*
 * Adapter mixing two row kinds chosen by each item's ViewType. Content rows bind a stored recent
 * word together with the view model, which handles search and delete taps from the layout. Empty
 * rows bind a message and an image instead. Callers build items and notify the adapter themselves.
 */
package com.talverex.simsale.ui.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.model.recent.SearchRecent
import app.ui.holder.BindingViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.search.SearchRecentViewModel

/**
 * The recent search words: one row per stored word (tap searches it, the icon deletes it), or one
 * message row when there are none or auto-save is off.
 */
class SearchRecentAdapter(
    val context: Context,
    val viewModel: SearchRecentViewModel
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * The ordinal serves as the RecyclerView view type, so reordering these constants changes
     * which layout each row gets.
     */
    enum class ViewType { Empty, Content }

    /**
     * Content rows fill recent; Empty rows fill message and imgRes; the fields a row kind does not
     * use stay null.
     */
    class RecentItem(
        val viewType: ViewType,
        val recent: SearchRecent? = null,
        val message: String? = null,
        val imgRes: Int? = null
    )

    val items = ArrayList<RecentItem>()

    override fun getItemCount(): Int = items.size

    /**
     * For example a Content item reports view type 1 and an Empty item reports 0.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Any view type other than Content's ordinal gets the empty message layout.
        val layout = if (viewType == ViewType.Content.ordinal) R.layout.view_search_recent else R.layout.view_search_empty
        return BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        // binding variable ids: 151 view model, 83 word; 135 message, 117 image of the message row
        if (item.viewType == ViewType.Content) {
            holder.binding.setVariable(151, viewModel)
            holder.binding.setVariable(83, item.recent)
        } else {
            holder.binding.setVariable(135, item.message)
            holder.binding.setVariable(117, item.imgRes)
        }
        // Applies the bindings now so a recycled row does not show the previous item.
        holder.binding.executePendingBindings()
    }
}
