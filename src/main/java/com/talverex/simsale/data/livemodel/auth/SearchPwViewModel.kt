package com.talverex.simsale.data.livemodel.auth

/** The password search/change screens' view model stands as CancelOrderViewModel (it holds their fields). */
typealias SearchPwViewModel = app.account.viewmodel.CancelOrderViewModel
