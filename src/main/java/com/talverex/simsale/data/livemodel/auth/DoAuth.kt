package com.talverex.simsale.data.livemodel.auth

import app.account.viewmodel.LoginViewModel2

/**
 * 인증 관련 비즈니스 로직을 처리하는 함수.
 */
suspend fun doAuth(viewModel: LoginViewModel2) {
    // Builds a fresh map with only the mmbrPwd entry on every call.
    viewModel.setLoginParams(
        hashMapOf<String, Any>("mmbrPwd" to viewModel.errorMessage.value.orEmpty()) // 사용자 비밀번호를 전달
    )
}
