/*
 * A function object that pushes null into the result LiveData held by the handler's reference.
 */
package com.talverex.simsale.repository

import androidx.lifecycle.MutableLiveData
import app.callbacks.AuthPostponePwErrorHandler

/**
 * Confirm of the network error after postponing the password change: the screen gets an empty answer.
 */
class PostponePwCallback(private val handler: AuthPostponePwErrorHandler<*>) : () -> Unit {
    override fun invoke() {
        // The reference's element type is not known here, so it is cast to a LiveData that accepts
        // null; setting value must happen on the main thread.
        @Suppress("UNCHECKED_CAST")
        (handler.resultRef.element as MutableLiveData<Any?>).value = null
    }
}
