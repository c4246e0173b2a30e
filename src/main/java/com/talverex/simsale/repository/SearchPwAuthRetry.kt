/*
 * A function object that pushes null into the result LiveData held by the handler's reference.
 */
package com.talverex.simsale.repository

import androidx.lifecycle.MutableLiveData
import app.callbacks.SearchPwAuthErrorCallback

/**
 * Confirm of the network error after asking for the password reset code: the screen gets an empty answer.
 */
class SearchPwAuthRetry(private val handler: SearchPwAuthErrorCallback<*>) : () -> Unit {
    override fun invoke() {
        // The reference's element type is not known here, so it is cast to a LiveData that accepts
        // null; setting value must happen on the main thread.
        @Suppress("UNCHECKED_CAST")
        (handler.resultRef.element as MutableLiveData<Any?>).value = null
    }
}
