package com.talverex.simsale.data.livemodel.auth

import app.account.viewmodel.LoginViewModel2
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collect

/**
 * 카카오 인증 로직을 처리하는 함수.
 */
suspend fun doKakaoAuth(viewModel: LoginViewModel2) {
    // Each value the Kakao request emits becomes a new single-entry map under mbType; collect
    // suspends until that stream ends.
    val repository = viewModel.repository

    // 카카오 사용자 정보 요청 결과를 Flow로 수집
    repository.requestKakaoAuth().asFlow().collect { mbType ->
        viewModel.setLoginParams(
            hashMapOf("mbType" to mbType)
        )
    }
}
