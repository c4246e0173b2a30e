/*
 * Drives a product's option picker as one list: a row for each option step, a row for each add-buy
 * step, then one row per chosen item. Which of these ranges exist depends on the optionType of the
 * optionInfo held by ProductViewModel. getItemCount and getItemViewType split positions into these
 * ranges, and onCreateViewHolder inflates the binding for each range. onBindViewHolder then turns
 * a position back into an index within its range. removeFrom rolls the step lists back, while the
 * delete action edits the view model's selected options and then redraws every row.
 */
package com.talverex.simsale.ui.adapter.commerce

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.data.viewmodel.ProductViewModel
import app.data.viewmodel.ProductViewModel.SelectedOption
import app.databinding.OptionItemBinding
import app.databinding.ItemOptionBinding
import app.databinding.OptionCountBinding
import app.ui.holder.BindingViewHolder
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.Option
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OptionAdapter(val fragment: Fragment): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var viewModel: ProductViewModel? = null
    val activity = fragment.requireActivity()
    /**
     * Index of the option step in progress. Its row is bound as chosen, and removeFrom sets it to
     * the step it rolls back to.
     */
    var selectedPosition = 0
    /**
     * Index of the add-buy step in progress. Its row is bound as chosen only when at least one
     * item is selected and allAlarm is false.
     */
    var selectedAddbuyPosition = 0
    var allStockAlarm = MutableLiveData<Boolean>(false)
    val optionLabels = arrayListOf<String>()
    val optionTitles = arrayListOf<String>()
    /**
     * Options picked so far, one per filled step. removeFrom trims it from the end, so its size
     * tracks how many steps are filled.
     */
    val optionItems = arrayListOf<Option>()
    val addbuyItemNames = arrayListOf<String>()
    val addbuyLabels = arrayListOf<String>()
    /**
     * Add-buy picks, kept the same way as optionItems, with addbuyLabels holding their row labels.
     */
    val addbuyItems = arrayListOf<Option>()
     var dialog: BottomSheetDialogFragment? = null
    // The names the product detail screen fills the option and add-buy step titles by; it
    // rebinds the page when selection changes.
    val titles get() = optionTitles
    val titleList get() = optionLabels
    val addbuyTitles get() = addbuyLabels
    val addbuyTitleList = arrayListOf<String>()
    /**
     * enabledState exposes this same LiveData under a second name.
     */
    val selection = MutableLiveData<Any?>()
    val vm get() = viewModel
    val enabledState get() = selection

    /** The delete button of a selected option row. */
    fun onClickDelete(option: Option) {
        val viewModel = viewModel ?: return
        // Looks up the selected entry for the tapped option and runs the delete action on it at
        // once.
        OnClickDeleteLambda(viewModel.findSelectedOption(option), viewModel, this, option).invoke()
    }

    /**
     * Created on first use and then reused, so every caller of getPopupAdapter shares one instance
     * and its selectedIndex and selectedText.
     */
    @get:JvmName("popupAdapterLazy") private val popupAdapter by lazy { OptionPopupAdapter() }

    // View type 0 is the selected option row
    val typeOption = 1
    val typeAddbuy = 2
    val typeSelectedAddbuy = 3

    /**
     * Example for a type other than PAGE_SIZE: optionDepth 2, addbuyDepth 1 and selectedCount 3
     * give 6 rows. Under PAGE_SIZE the option steps are left out. With no optionInfo the list is
     * empty.
     */
    override fun getItemCount(): Int {
        viewModel?.productDetailLive?.value?.optionInfo?.also {
            return when (it.optionType) {
                Constant.PAGE_SIZE -> it.addbuyDepth + viewModel!!.selectedCount
                else -> it.optionDepth + it.addbuyDepth + viewModel!!.selectedCount
            }
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        viewModel?.productDetailLive?.value?.optionInfo?.also {
            return when (it.optionType) {
                Constant.PAGE_SIZE -> {
                    when {
                        position < it.addbuyDepth -> typeAddbuy
                        // Under PAGE_SIZE only position addbuyDepth gets type 0. For example, with
                        // addbuyDepth 2 and selectedCount 2, positions 0 and 1 are add-buy, 2 is
                        // type 0 and 3 is a selected add-buy row.
                        position <= it.addbuyDepth -> 0
                        else -> typeSelectedAddbuy
                    }
                }
                else -> when {
                    // This branch never returns type 0, so every chosen item here is bound through
                    // SelectedAddbuyHolder.
                    0 <= position && position < it.optionDepth -> typeOption
                    it.optionDepth <= position && position < it.optionDepth + it.addbuyDepth -> typeAddbuy
                    else -> typeSelectedAddbuy
                }
            }
        }
        // Returned only without optionInfo, and onCreateViewHolder's else branch takes it.
        return -1
    }

    class SelectedOptionHolder(binding: ViewDataBinding): BindingViewHolder(binding)

    class OptionHolder(binding: ViewDataBinding): BindingViewHolder(binding)

    class AddbuyHolder(binding: ViewDataBinding): BindingViewHolder(binding)

    class SelectedAddbuyHolder(binding: ViewDataBinding): BindingViewHolder(binding)

    // Binding variables are set by their generated ids
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BindingViewHolder) {
            when (holder) {
                is SelectedOptionHolder -> {
                    binding.apply {
                        // Always binds the first entry of selectedOptions, whatever the position.
                        setVariable(104, viewModel?.selectedOptions?.get(0))
                        setVariable(1, this@OptionAdapter)
                        setVariable(30, false)
                        setVariable(149, viewModel)
                    }
                }
                is OptionHolder -> {
                    binding.apply {
                        setVariable(97, optionTitles[position])
                        setVariable(31, position)
                        setVariable(1, this@OptionAdapter)
                        setVariable(39, selectedPosition == position)
                        setVariable(143, typeOption)
                    }
                }
                is AddbuyHolder -> {
                    binding.apply {
                        // Subtracts the option rows in front of the add-buy range. Under PAGE_SIZE
                        // there are none, so the position is already the index.
                        val index = position - when (viewModel?.productDetailLive?.value?.optionInfo?.optionType) {
                            Constant.PAGE_SIZE -> 0
                            else -> viewModel?.productDetailLive?.value?.optionInfo!!.optionDepth
                        }
                        setVariable(97, addbuyLabels[index])
                        setVariable(31, index)
                        setVariable(1, this@OptionAdapter)
                        // Marked as chosen only for the add-buy step in progress, and only while
                        // items are selected and allAlarm is false.
                        setVariable(
                            39,
                            selectedAddbuyPosition == index && (viewModel?.selectedCount
                                ?: 0) > 0 && viewModel?.allAlarm?.value == false
                        )
                        setVariable(143, typeAddbuy)
                    }
                }
                is SelectedAddbuyHolder -> {
                    binding.apply {
                        // Subtracts every step row in front. In the PAGE_SIZE example above,
                        // position 3 minus addbuyDepth 2 gives index 1.
                        val index = position - when (viewModel?.productDetailLive?.value?.optionInfo?.optionType) {
                            Constant.PAGE_SIZE -> viewModel?.productDetailLive?.value?.optionInfo!!.addbuyDepth
                            else -> viewModel?.productDetailLive?.value?.optionInfo!!.optionDepth + viewModel?.productDetailLive?.value?.optionInfo!!.addbuyDepth
                        }
                        setVariable(104, viewModel?.selectedOptions?.get(index))
                        setVariable(1, this@OptionAdapter)
                        setVariable(30, true)
                        setVariable(149, viewModel)
                    }
                }
            }
        }
    }

    /**
     * Type 0 and the selected add-buy range share OptionCountBinding, and both step ranges share
     * ItemOptionBinding. Any other type, including -1, falls to else.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).let { inflater ->

            when (viewType) {
                0 -> SelectedOptionHolder(OptionCountBinding.inflate(inflater, parent, false))
                typeOption -> OptionHolder(ItemOptionBinding.inflate(inflater, parent, false))
                typeAddbuy -> AddbuyHolder(ItemOptionBinding.inflate(inflater, parent, false))
                else -> SelectedAddbuyHolder(OptionCountBinding.inflate(inflater, parent, false))
            }

        }

    // Removes chosen items from the end down to index and restores their default labels
    fun removeFrom(withIndex: Int, viewType: Int) {
        // Negative indices are clamped to 0, so the whole list is rolled back.
        val index = withIndex.let { if (it < 0) 0 else it }
        if (viewType == typeOption) {
            if (optionItems.isNotEmpty()) {
                val mapper = ObjectMapper()
                // Converts optinfo to a string map so that the default title of zero-based step i
                // can be read from key title{i+1}.
                val map = mapper.convertValue(viewModel!!.productDetailLive.value!!.optionInfo.optinfo, OptionMapType())
                // Example: with three picks and index 1, i=2 and then i=1 each drop the last pick
                // and restore title3 and title2. The loop stops at index, leaving one pick with
                // selectedPosition set to 1.
                for (i in optionItems.lastIndex downTo index) {
                    optionItems.removeLast()
                    optionTitles[i] = map["title${i + 1}"].toString()
                    if (i == index)
                        break
                }
                selectedPosition = index
            }
        }
        else {
            if (addbuyItems.isNotEmpty()) {
                for (i in addbuyItems.lastIndex downTo index) {
                    addbuyItems.removeLast()
                    // Restores the numbered default label of step i+1.
                    addbuyLabels[i] = "추가 선택${i + 1}"
                    if (i == index)
                        break
                }
                selectedAddbuyPosition = index
            }
        }
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun getPopupAdapter() = popupAdapter

    class OnClickDeleteLambda(val option: SelectedOption, val viewModel: ProductViewModel, val adapter: OptionAdapter, item: Option): Lambda<Unit>(0),
        Function0<Unit> {
        override fun invoke(): Unit {
            viewModel.selectedOptions.remove(option)
            var selectOptionCount = 0
            // Counts the entries that are not add options.
            viewModel.selectedOptions.forEach { if (!it.isAddOption) ++selectOptionCount }
            // When no plain option is left, the whole list is cleared, add-buy entries included.
            if (selectOptionCount == 0)
                viewModel.selectedOptions.clear()

            viewModel.updateTotals()
            // Totals have just changed, so the selected coupon is reset to null.
            viewModel.selectedCoupon.value = null

            // allAlarm is recomputed only while allStockAlarm is false: it becomes true when any
            // remaining entry's option is a stock alarm. Otherwise allAlarm keeps its value.
            if (viewModel.allStockAlarm == false) {
                if (viewModel.selectedOptions.any { it.option?.isStockAlarm == true })
                    viewModel.allAlarm.value = true
                else
                    viewModel.allAlarm.value = false
            }

            // Refreshes every row because removing an entry shifts the selected range and can
            // change the item count.
            adapter.notifyDataSetChanged()
            return Unit
        }

    }

    inner class OptionPopupAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var items: List<Option>? = null
        var extraItems: List<Option>? = null
        val inflater by lazy { LayoutInflater.from(activity) }
        var selectedIndex = -1
        var selectedText = ""
        var popupViewType = typeOption
        val owner get() = this@OptionAdapter

        override fun getItemCount(): Int {
            // One row more than the choices: position 0 is bound with a null option and position p
            // with items[p-1].
            return (items?.size ?: 0) + 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            with(holder as BindingViewHolder) {
                binding.apply {
                    setVariable(1, this@OptionPopupAdapter)
                    // While items is null, variable 104 is not set at all, so a reused binding
                    // keeps whatever value it had before.
                    items?.also {
                        if (position > 0)
                            setVariable(104, it[position - 1])
                        else setVariable(104, null)
                    }
                    // Every row receives the same selectedText.
                    setVariable(139, selectedText)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            BindingViewHolder(OptionItemBinding.inflate(inflater, parent, false))
    }

    class OptionMapType : TypeReference<Map<String, Any>>()

}
