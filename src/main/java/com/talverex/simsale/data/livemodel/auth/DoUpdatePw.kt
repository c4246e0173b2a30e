/*
 * Requests a password update with the current, new and confirmation values and posts each response
 * to updatePwResponse. Collecting the LiveData-backed Flow keeps the call suspended until
 * cancelled.
 */
package com.talverex.simsale.data.livemodel.auth

import app.account.viewmodel.CancelOrderViewModel
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collect

/**
 * 비밀번호 업데이트를 요청하는 로직을 처리하는 함수.
 */
suspend fun doUpdatePw(viewModel: CancelOrderViewModel) {
    viewModel.errorText.postValue("")

    val repository = viewModel.repository
    // Unset fields are sent as empty strings.
    val currentPw = viewModel.currentPw.value ?: ""
    val changePw = viewModel.changePw.value ?: ""
    val changePwCheck = viewModel.changePwCheck.value ?: ""

    repository.requestChangePw(currentPw, changePw, changePwCheck).asFlow()
        .collect { response ->
            viewModel.updatePwResponse.postValue(response)
        }
}
