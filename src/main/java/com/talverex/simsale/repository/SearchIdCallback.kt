/*
 * A function object that pushes null into the handler's callback LiveData.
 */
package com.talverex.simsale.repository

import androidx.lifecycle.MutableLiveData
import app.callbacks.SearchIdErrorHandler

/**
 * Confirm of the network error after the ID search: the screen gets an empty answer.
 */
class SearchIdCallback(private val handler: SearchIdErrorHandler<*>) : () -> Unit {
    override fun invoke() {
        // The callback's element type is unknown here, so it is cast to a LiveData accepting null;
        // setting value needs the main thread.
        @Suppress("UNCHECKED_CAST")
        (handler.callback as MutableLiveData<Any?>).value = null
    }
}
