/*
 * When invoked, sets the LiveData of the given ReplaySuccessAction to null.
 */
package com.talverex.simsale.repository

import app.callbacks.ReplaySuccessAction

class ReplaySuccessHandler(private val callback: ReplaySuccessAction) : () -> Unit {
    override fun invoke() {
        callback.liveData.value = null
    }
}
