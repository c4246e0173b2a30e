/*
 * Starts the repository's Naver login and, for each result whose resultcode is "00", passes the
 * account id (or "") to the view model as the "mbType" login parameter; other codes are ignored.
 */
package com.talverex.simsale.data.livemodel.auth

import app.account.viewmodel.LoginViewModel2
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collect

/**
 * 네이버 인증 로직을 처리하는 함수.
 */
suspend fun doNaverAuth(viewModel: LoginViewModel2) {
    val repository = viewModel.repository

    val resultLiveData = repository.loginWithNaver()

    resultLiveData.asFlow().collect { token ->
        when (token?.resultcode) {
            "00" -> {
                val accountID = token?.response?.id ?: ""
                viewModel.setLoginParams(
                    hashMapOf("mbType" to accountID)
                )
            }

            else -> {

            }
        }
    }
}
