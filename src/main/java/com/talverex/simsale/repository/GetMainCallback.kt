/*
 * A function object that, each time it runs, resets the main page handler's callback value to
 * null.
 */
package com.talverex.simsale.repository

import app.callbacks.MainPageHandler

/**
 * When invoked, always clears the callback's liveData to null.
 */
class GetMainCallback(private val callback: MainPageHandler<*>) : () -> Unit {
    override fun invoke() {
        callback.callback.value = null
    }
}
