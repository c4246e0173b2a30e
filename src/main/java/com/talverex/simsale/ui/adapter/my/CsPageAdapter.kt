/*
 * Renders the rows of a notice list (`type` 0) or an FAQ list (`type` 1) inside a customer-center
 * section. Binding passes the item, its position and the type to the row layout. It hides the
 * divider under the last row, rewrites the title's spaces as no-break spaces, and attaches a click
 * listener built from this adapter. Stable ids are the row positions.
 */
package com.talverex.simsale.ui.adapter.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.talverex.simsale.R
import com.talverex.simsale.data.model.CsPageModel
import app.databinding.NoticeRowBinding
import app.ui.adapter.setting.CsNavClickListener
import app.ui.holder.BindingViewHolder

class CsPageAdapter(
    var type: Int,
    val fragment: Fragment
) : ListAdapter<CsPageModel, BindingViewHolder>(CsPageDiffCallback) {
    private val activity = fragment.requireActivity()
    private val inflater by lazy { LayoutInflater.from(activity) }

    init {
        // Stable ids come from `getItemId`, which returns the position. A row's id therefore
        // follows its slot, not its item.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is NoticeRowBinding -> {
                // data binding variable ids
                binding.setVariable(83, currentList[position])
                binding.setVariable(109, position)
                binding.setVariable(87, type)
                // The divider shows on every row except the last. With 4 rows, position 3 gives 3
                // + 1 == 4, so the divider is `GONE`.
                val visibility = if (itemCount != position + 1) View.VISIBLE else View.GONE
                when (val value = currentList[position]) {
                    null -> Unit
                    else -> {
                        // type 0: notice, type 1: FAQ
                        when (type) {
                            0 -> {
                                binding.divider.visibility = visibility
                                // Non-breaking spaces stop line wrapping at those points. The
                                // title is rewritten on the list item itself, so `currentList`
                                // keeps the converted text after binding.
                                value.title = value.title.replace(" ", "\u00A0")
                            }
                            1 -> {
                                binding.divider.visibility = visibility
                                value.title = value.title.replace(" ", "\u00A0")
                            }
                        }
                        // Bind a listener to handle item click
                        binding.rootLayout.setOnClickListener(CsNavClickListener(this))
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        CsPageViewHolder(NoticeRowBinding.bind(inflater.inflate(R.layout.view_cs_page, parent, false)))

    override fun getItemId(position: Int): Long = position.toLong()

    object CsPageDiffCallback : DiffUtil.ItemCallback<CsPageModel>() {
        override fun areItemsTheSame(oldItem: CsPageModel, newItem: CsPageModel): Boolean =
            (oldItem.title == newItem.title)

        override fun areContentsTheSame(oldItem: CsPageModel, newItem: CsPageModel): Boolean =
            (oldItem == newItem)
    }

    class CsPageViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

}
