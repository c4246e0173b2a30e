/*
 * A function object that pushes null into the result LiveData held by the handler's reference.
 */
package com.talverex.simsale.repository

import androidx.lifecycle.MutableLiveData
import app.callbacks.SearchPwErrorCallback

/**
 * Confirm of the network error after checking the password reset code: the screen gets an empty answer.
 */
class SearchPwRetry(private val handler: SearchPwErrorCallback<*>) : () -> Unit {
    override fun invoke() {
        // The reference's element type is unknown here, so it is cast to a LiveData that accepts
        // null; setting value needs the main thread.
        @Suppress("UNCHECKED_CAST")
        (handler.resultRef.element as MutableLiveData<Any?>).value = null
    }
}
