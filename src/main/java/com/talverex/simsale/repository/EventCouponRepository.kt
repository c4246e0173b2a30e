/*
 * Provides an API service client, built on first use, alongside the shared base repository
 * helpers.
 */
package com.talverex.simsale.repository

import android.content.Context
import app.network.api.ApiService

class EventCouponRepository(context: Context): BaseAPIRepository(context) {
    val api: ApiService by lazy {
        ApiService.createService(context, "https://api.service.example")
    }
    
}
