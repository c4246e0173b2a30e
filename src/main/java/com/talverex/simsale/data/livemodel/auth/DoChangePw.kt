/*
 * Sends a password change request through the repository's auth API on an IO thread and relays the
 * outcome to the view model's changePwResponse. The Rx subscription hands its success and error
 * consumers a local LiveData. That LiveData is bridged to a Flow and collected, so the function
 * stays suspended until its coroutine is cancelled.
 */
package com.talverex.simsale.data.livemodel.auth

import app.callbacks.ChangePwErrorConsumer
import app.callbacks.ChangePwSuccessConsumer
import app.prefs.AppPrefs
import app.account.viewmodel.CancelOrderViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.MutableLiveData
import com.talverex.simsale.data.model.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.collect

/**
 * 비밀번호 변경 로직을 처리하는 함수.
 */
suspend fun doChangePw(viewModel: CancelOrderViewModel) {
    // Clears earlier error text before the new attempt.
    viewModel.errorText.postValue("")

    val repository = viewModel.repository
    // Missing values are sent as empty strings, never null.
    val csrfToken = viewModel.csrfToken.value ?: ""
    val memberID = viewModel.id.value ?: ""
    val newPw = viewModel.changePw.value ?: ""
    val newPwCheck = viewModel.changePwCheck.value ?: ""

    val resultLiveData = MutableLiveData<Response>()

    val disposable = repository.authApi.changePassword(
        AppPrefs.getUid(repository.context), csrfToken, memberID, newPw, newPwCheck
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            ChangePwSuccessConsumer(repository, resultLiveData),
            ChangePwErrorConsumer(repository, resultLiveData),
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
    // Registering the subscription lets the repository dispose this request along with its other
    // subscriptions.
    repository.compositeDisposable.add(disposable)

    resultLiveData.asFlow()
        .collect { result ->
            viewModel.changePwResponse.postValue(result)
        }
}
