/*
 * Records a share on the given channel through setCheck, with like false and type "0", then marks
 * the detail as shared and stores the returned share count.
 */
package com.talverex.simsale.data.livemodel.commerce

import androidx.lifecycle.asFlow
import app.data.viewmodel.ProductViewModel
import kotlinx.coroutines.flow.collect

suspend fun shareProduct(viewModel: ProductViewModel, shareChannel: String) {
    viewModel.repository.setCheck(viewModel.productIdx.value!!, false, "0", shareChannel)
        .asFlow().collect { check ->
        val detail = viewModel.productDetailLive.value
        detail?.contents?.chkShare = true
        detail?.contents?.share = check?.shareCnt
        viewModel.productDetailLive.value = detail!!
    }
}
