/*
 * Builds a fixed set of FAQ category tabs and marks the one that matches the view model's
 * selection. In init, each pair in menuPairs (a title string and a category code) becomes a
 * FaqMenuContent indexed by its position. The first tab goes to the view model as the selection,
 * and the list is submitted once. On each bind, the row gets its item and the view model. The
 * title's text color and background then depend on whether faqType equals the row's cateCd and on
 * where the row sits among the tabs.
 */
package com.talverex.simsale.ui.adapter.my

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.talverex.simsale.R
import app.databinding.FaqCategoryItemBinding
import app.ui.holder.BindingViewHolder
import app.support.viewmodel.FaqViewModel

class FaqCategoryAdapter(
    private val fragment: Fragment,
    private val vm: FaqViewModel
) : ListAdapter<FaqCategoryAdapter.FaqMenuContent, BindingViewHolder>(
    FaqCategoryDiffCallback
) {

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(fragment.requireActivity())
    }

    private val itemList: ArrayList<FaqMenuContent> by lazy {
        ArrayList()
    }

    /**
     * Order matters: the array index becomes idx and also the position that picks the tab
     * background, so the first four entries form the top row and the last four the bottom row.
     */
    private val menuPairs = arrayOf(
        R.string.title_menu_all to "",
        R.string.title_menu_mmbr to "2",
        R.string.title_menu_order to "3",
        R.string.title_menu_delivery to "4",
        R.string.title_menu_cancle to "7",
        R.string.title_menu_exchange to "5",
        R.string.title_menu_service to "8",
        R.string.title_menu_etc to "6"
    )

    init {
        menuPairs.withIndex().forEach {
            itemList.add(
                FaqMenuContent(
                    it.index,
                    it.value.first,
                    it.value.second
                )
            )
        }
        // The first entry is the starting selection handed to the view model.
        vm.selectView(itemList.first())
        submitList(itemList)
    }

    override fun getItemCount() = currentList.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        with(holder) {
            if (binding is FaqCategoryItemBinding) {
                // data binding variable ids for the item and the view model
                binding.setVariable(83, currentList[position])
                binding.setVariable(151, vm)
                binding.executePendingBindings()

                // A null faqType is compared as an empty string, the same value as the first
                // entry's cateCd, so that tab shows as selected. Colors and backgrounds are set
                // only here, so a new faqType shows only after the rows are rebound.
                if ((vm.faqType.value ?: "") == currentList[position].cateCd) {
                    (binding as FaqCategoryItemBinding).tvTitle.apply {
                        setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.gray_2))
                        // Positions 0 to 3 take the top drawables and 4 to 7 the bottom ones, with
                        // the left and right ends at 0, 3, 4 and 7. For example, a selected row at
                        // position 5 gets the bottom middle _p drawable. Any other position keeps
                        // its current background.
                        when (position) {
                            0 -> {
                                this.setBackgroundResource(R.drawable.bg_faq_linetab_top_left_p)
                            }
                            1, 2 -> {
                                this.setBackgroundResource(R.drawable.bg_faq_linetab_top_middle_p)
                            }
                            3 -> {
                                this.setBackgroundResource(R.drawable.bg_faq_linetab_top_right_p)
                            }
                            4 -> {
                                this.setBackgroundResource(R.drawable.bg_faq_linetab_bottom_left_p)
                            }
                            5, 6 -> {
                                this.setBackgroundResource(R.drawable.bg_faq_linetab_bottom_middle_p)
                            }
                            7 -> {
                                this.setBackgroundResource(R.drawable.bg_faq_linetab_bottom_right_p)
                            }
                        }
                    }
                } else {

                    (binding as FaqCategoryItemBinding).tvTitle.apply {
                        setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.gray_7))
                        // Same position mapping as the selected branch, using the _n drawables and
                        // gray_7 text.
                        when (position) {
                            0 -> {
                                this.setBackgroundResource(R.drawable.bg_faq_linetab_top_left_n)
                            }
                            1, 2 -> {
                                this.setBackgroundResource(R.drawable.bg_faq_linetab_top_middle_n)
                            }
                            3 -> {
                                this.setBackgroundResource(R.drawable.bg_faq_linetab_top_right_n)
                            }
                            4 -> {
                                this.setBackgroundResource(R.drawable.bg_faq_linetab_bottom_left_n)
                            }
                            5, 6 -> {
                                this.setBackgroundResource(R.drawable.bg_faq_linetab_bottom_middle_n)
                            }
                            7 -> {
                                this.setBackgroundResource(R.drawable.bg_faq_linetab_bottom_right_n)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = inflater.inflate(R.layout.view_faq_category, parent, false)
        val binding = FaqCategoryItemBinding.bind(view)
        return FaqCategoryViewHolder(binding)
    }

    object FaqCategoryDiffCallback : DiffUtil.ItemCallback<FaqMenuContent>() {
        override fun areItemsTheSame(
            oldItem: FaqMenuContent,
            newItem: FaqMenuContent
        ): Boolean {
            // Rows are matched by their position index, which stays fixed because this class
            // submits the list only in init.
            return oldItem.idx == newItem.idx
        }

        override fun areContentsTheSame(
            oldItem: FaqMenuContent,
            newItem: FaqMenuContent
        ): Boolean {
            return oldItem == newItem
        }
    }

    class FaqCategoryViewHolder(binding: ViewDataBinding) :
        BindingViewHolder(binding)

    /**
     * Data class equality over idx, titleId and cateCd is what areContentsTheSame compares.
     */
    data class FaqMenuContent(var idx: Int, var titleId: Int, var cateCd: String)
}
