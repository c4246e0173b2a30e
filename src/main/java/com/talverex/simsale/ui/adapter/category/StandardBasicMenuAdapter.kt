/*
 * Shows a fixed menu of five rows, each a title string resource paired with an icon drawable. The
 * init block turns titleIconIds into ContentList entries numbered by position and submits them to
 * the ListAdapter. DiffUtil treats entries with the same idx as the same row and redraws a row
 * only when the whole entry differs. Each row is inflated from view_row_standard_basic_menu and,
 * on bind, its data binding gets its entry and the shared view model.
 */
package com.talverex.simsale.ui.adapter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowStandardBasicMenuBinding
import app.ui.holder.BindingViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel

class StandardBasicMenuAdapter(
        val fragment: Fragment,
        val vm: StandardCategoryViewModel
) : ListAdapter<StandardBasicMenuAdapter.ContentList, RecyclerView.ViewHolder>(ItemDiffCallback) {
    /**
     * Lazy because requireActivity throws while the fragment is detached; it is first read when a
     * row is created, by which time the list is attached.
     */
    private val context by lazy { fragment.requireActivity() }
    private val inflater by lazy { LayoutInflater.from(context) }
    private val itemList by lazy { ArrayList<ContentList>() }

    /**
     * The order here fixes row order and each idx: the title_ca_best pair becomes idx 1.
     */
    private var titleIconIds = arrayOf(
            Pair(R.string.title_ca_tv, R.drawable.svg_ic_ca_tv_tab),
            Pair(R.string.title_ca_best, R.drawable.svg_ic_ca_best_tab),
            Pair(R.string.title_ca_today, R.drawable.svg_ic_ca_today_tab),
            Pair(R.string.title_ca_free, R.drawable.svg_ic_ca_free_tab),
            Pair(R.string.title_ca_gift, R.drawable.svg_ic_ca_gift_tab)
    )

    init {
        titleIconIds.withIndex().forEach {
            itemList.add(ContentList(it.index, it.value.first, it.value.second))
        }
        // Submitting in init means the rows already exist before the RecyclerView first asks for a
        // count.
        submitList(itemList)
    }

    override fun getItemCount(): Int {
        // Counts the submitted list, not itemList.
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a MenuViewHolder, so this cast holds; the
        // type check skips any other binding.
        val binding = (holder as BindingViewHolder).binding
        if (binding is RowStandardBasicMenuBinding) {
            // binding variable ids of the menu item and the view model
            binding.setVariable(83, currentList[position])
            binding.setVariable(151, vm)
            // Applies the new values now, so a recycled row does not briefly show the previous
            // entry.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with false gives the row its layout params without attaching it, since
        // the RecyclerView attaches rows itself.
        val view = inflater.inflate(R.layout.view_row_standard_basic_menu, parent, false)
        val binding: RowStandardBasicMenuBinding = RowStandardBasicMenuBinding.bind(view)
        return MenuViewHolder(binding)
    }

    class MenuViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    /**
     * idx is the row identity for ItemDiffCallback; titleId and iconId are resource ids.
     */
    data class ContentList(var idx: Int, override var titleId: Int, override var iconId: Int) : MenuItem()

    /** A menu entry as the row's binding holds it: its title and icon resources. */
    abstract class MenuItem2 {
        abstract val titleId: Int
        abstract val iconId: Int
    }

    /** A menu entry as the row's binding is given it (variable menuHolder). */
    abstract class MenuItem : MenuItem2()

    object ItemDiffCallback : DiffUtil.ItemCallback<ContentList>() {
        override fun areItemsTheSame(oldItem: ContentList, newItem: ContentList): Boolean = oldItem.idx == newItem.idx

        /**
         * Data class equality compares idx, titleId and iconId together.
         */
        override fun areContentsTheSame(oldItem: ContentList, newItem: ContentList): Boolean = oldItem == newItem
    }
}
