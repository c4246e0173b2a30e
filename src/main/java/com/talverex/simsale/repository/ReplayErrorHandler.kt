/*
 * When invoked, sets the LiveData held by the given ReplayErrorAction to null.
 */
package com.talverex.simsale.repository

import app.callbacks.ReplayErrorAction

class ReplayErrorHandler(private val callback: ReplayErrorAction) : () -> Unit {
    override fun invoke() {
        callback.liveData.value = null
    }
}
