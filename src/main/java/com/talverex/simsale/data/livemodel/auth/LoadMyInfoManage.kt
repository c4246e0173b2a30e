/*
 * Fetches the member's info with the repository's access token on an IO thread and spreads a
 * successful result across the view model's text and delivery LiveData. The Rx consumers receive
 * the local resultLiveData, which is collected as a Flow. The function therefore suspends until
 * cancelled and handles every value it emits.
 */
package com.talverex.simsale.data.livemodel.auth

import app.callbacks.MyInfoErrorConsumer
import app.callbacks.MyInfoSuccessConsumer
import app.prefs.AppPrefs
import app.account.viewmodel.MyInfoViewModel2
import androidx.lifecycle.asFlow
import androidx.lifecycle.MutableLiveData
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MyInfoManage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.collect

/**
 * 내 기본 정보를 로드하고, 로드된 정보를 기반으로 UI에 필요한 라이브 데이터(ViewModel)를 업데이트하는 함수.
 */
suspend fun loadMyInfoManage(viewModel: MyInfoViewModel2) {
    val repository = viewModel.repository
    val resultLiveData = MutableLiveData<MyInfoManage>()

    // 비동기 요청을 compositeDisposable에 등록
    val disposable = repository.api.getMyInfoManage(repository.accessToken)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            MyInfoSuccessConsumer(repository, resultLiveData),
            MyInfoErrorConsumer(repository, resultLiveData),
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
    repository.compositeDisposable.add(disposable)

    // Flow 기반으로 결과 수집
    resultLiveData.asFlow().collect { result ->
        result?.let { myInfoManage ->
            when (myInfoManage.resultCode) {
                // Only resultCode 200 updates the view; null results and other codes are skipped,
                // so earlier values stay in place.
                200 -> {
                    // A missing stored login counts as not basic.
                    val isBasicType = AppPrefs.getLogin(repository.context)?.authType == "basic"
                    // isCrtf must be exactly true, and null counts as false. For example, authType
                    // "basic" shows mmbrTlno (or "" if it is null), while a non-basic login with
                    // isCrtf null shows the self-auth update message.
                    val addr2 = when (isBasicType || myInfoManage.isCrtf == true) {
                        true -> myInfoManage.mmbrTlno ?: ""
                        else -> repository.context.getString(R.string.msg_my_self_auth_update)
                    }

                    // ViewModel 데이터를 업데이트
                    viewModel.nameText.postValue(myInfoManage.mmbrId ?: "")
                    viewModel.phoneText.postValue(
                        myInfoManage.mmbrNm
                            ?: repository.context.getString(R.string.msg_social_non_auth)
                    )
                    viewModel.addressText.postValue(addr2)
                    // A missing email falls back to the same self-auth update message used for the
                    // address.
                    viewModel.emailText.postValue(
                        myInfoManage.mailAdrs
                            ?: repository.context.getString(R.string.msg_my_self_auth_update)
                    )

                    // deliveries 데이터를 업데이트
                    myInfoManage.deliveries?.let { deliveryList ->
                        viewModel.deliveries.postValue(deliveryList) // 새로운 데이터 할당
                    }

                }

                else -> {}
            }
        }
    }
}
