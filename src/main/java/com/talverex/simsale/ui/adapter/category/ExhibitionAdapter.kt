/*
 * Binds special exhibitions into a row that repeats them without end once there are two or more.
 * The count is reported as Integer.MAX_VALUE, and each position is folded back onto the list by
 * remainder. Lists come in through setItems as copies and are diffed by specialIdx and then by
 * equals. On every bind the icon also gets a new ExhibitionClickListener that carries this adapter
 * and the raw position.
 */
package com.talverex.simsale.ui.adapter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SpecialBinding
import app.ui.holder.BindingViewHolder
import app.ui.category.listeners.ExhibitionClickListener
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.data.model.Special

class ExhibitionAdapter(private val fragment: Fragment,
                        val vm: StandardCategoryViewModel)
    : ListAdapter<Special, RecyclerView.ViewHolder>(SpecialDiffCallback) {

    private val context by lazy { fragment.requireActivity() }
    private val inflater by lazy { LayoutInflater.from(context) }

    class ExhibitionViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    object SpecialDiffCallback : DiffUtil.ItemCallback<Special>() {
        override fun areItemsTheSame(oldItem: Special, newItem: Special): Boolean {
            // Specials with equal specialIdx are matched as one item across list updates.
            return oldItem.specialIdx == newItem.specialIdx
        }

        override fun areContentsTheSame(oldItem: Special, newItem: Special): Boolean {
            return oldItem == newItem
        }
    }

    // More than one item scrolls endlessly; positions wrap around the list
    /** Shows a copy of these items (none for null); a copy, so that a list changed in place is shown anew. */
    fun setItems(items: List<Special>?) = submitList(items?.toList())

    override fun getItemCount(): Int {
        // With one entry or none the real size is returned, so a single special appears once and
        // an empty list shows nothing.
        return if (currentList.size > 1) Integer.MAX_VALUE else currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).run {
            if (binding is SpecialBinding) {
                // data binding variable ids: special, view model
                binding.setVariable(132, getItem(position % currentList.size))
                binding.setVariable(151, vm)
                binding.executePendingBindings()

                (binding as SpecialBinding).icon.setOnClickListener(ExhibitionClickListener(this@ExhibitionAdapter, position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.view_row_standard_exhibition, parent, false)

        val binding = SpecialBinding.bind(view)
        return ExhibitionViewHolder(binding)
    }
}
