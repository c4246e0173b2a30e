/*
 * Gives settings code one API service, built from the context on the first use of api.
 */
package com.talverex.simsale.repository

import android.content.Context
import app.network.api.ApiService

class SettingRepository(context: Context) : BaseAPIRepository(context) {
    val api: ApiService by lazy { ApiService.createService(context, "https://new.shop.example") }
}
