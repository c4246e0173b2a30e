/*
 * Function object that, when invoked, sets the callback's LiveData value to null.
 */
package com.talverex.simsale.repository

import app.shop.core.remote.MainWithVodErrorCallback

class MainWithVodErrorHandler(private val callback: MainWithVodErrorCallback) : () -> Unit {
    override fun invoke() {
        callback.liveData.value = null
    }
}
