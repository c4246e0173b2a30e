/*
 * When invoked, sets the LiveData of the given VodCallback to null.
 */
package com.talverex.simsale.repository

import app.shop.core.remote.VodCallback

class VodHandler(private val callback: VodCallback) : () -> Unit {
    override fun invoke() {
        callback.liveData.value = null
    }
}
