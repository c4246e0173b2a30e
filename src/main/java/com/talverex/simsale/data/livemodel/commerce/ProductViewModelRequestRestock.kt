/*
 * Registers restock alerts for the selected options whose stock alarm is on. On each successful
 * response, it records those options in the view model, resets the selection when needed, and
 * recomputes whether every option is awaiting restock.
 */
package com.talverex.simsale.data.livemodel.commerce

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.data.viewmodel.ProductViewModel
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.request.RestockOptions
import kotlinx.coroutines.flow.collect

suspend fun requestRestockProduct(viewModel: ProductViewModel, restockResult: MutableLiveData<Boolean>) {
    val restockOptions = ArrayList<RestockOptions>()
    viewModel.selectedOptions.forEach {
        if (it.option?.isStockAlarm == true) {
            // When optionType equals Constant.PAGE_SIZE, the entry gets division code "01" and an
            // empty option value; otherwise it gets "02" and the option's key.
            val isOnlyOption = viewModel.productDetailLive.value?.optionInfo?.let { info ->
                info.optionType == Constant.PAGE_SIZE
            } ?: false
            restockOptions.add(
                RestockOptions(
                    godsDvsnCd = if (isOnlyOption) "01" else "02",
                    godsNo = viewModel.productIdx.value!!,
                    godsOptnVal = if (isOnlyOption) "" else it.key, // it.optionValue为选项值
                    rstkStusCd = "01"
                )
            )
        }
    }
    // The list is still sent when it is empty, which happens when no selected option has the
    // alarm.
    viewModel.repository.requestRestock(restockOptions)
        .asFlow().collect {result->
            if (result) {
                viewModel.selectedOptions.forEach {
                    // The contains check stops an option from being counted twice, so restockCount
                    // stays in step with restockOptions.
                    if (it.option?.isStockAlarm == true && !viewModel.restockOptions.contains(it.option)) {
                        it.option?.rstkNtfcStatus = "01"
                        viewModel.restockOptions.add(it.option!!)
                        viewModel.restockCount++
                    }
                }
                // This is true when optionInfo is null or its type differs from
                // Constant.PAGE_SIZE.
                if (viewModel.productDetailLive.value?.optionInfo
                        ?.let { it.optionType != Constant.PAGE_SIZE } != false
                ) {
                    viewModel.selectedOptions.clear()
                    viewModel.refreshOptionState(viewModel.productDetailLive.value)
                }
                restockResult.value = true
            }
            // This runs on every emission, success or not. For example, with optionCount 3,
            // restockCount 3 and totalInventory 0, it becomes true.
            viewModel.allRestockable.setValue(viewModel.restockCount == viewModel.optionCount
                    &&viewModel.totalInventory==0)
        }
}
