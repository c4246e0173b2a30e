/*
 * Holds one service, built lazily on first access and bound to a fixed base URL.
 */
package com.talverex.simsale.repository

import android.content.Context
import app.network.api.ApiService

class MyFavoriteRepository(context: Context) :BaseAPIRepository(context) {
    val api by lazy {
        ApiService.createService(context = context, baseUrl = "https://new.shop.example")
    }
}
