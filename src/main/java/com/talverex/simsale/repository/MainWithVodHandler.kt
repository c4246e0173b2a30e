/*
 * When invoked, sets the LiveData held by the given callback to null.
 */
package com.talverex.simsale.repository

import app.shop.core.remote.MainWithVodCallback

class MainWithVodHandler(private val callback: MainWithVodCallback) : () -> Unit {
    override fun invoke() {
        callback.liveData.value = null
    }
}
