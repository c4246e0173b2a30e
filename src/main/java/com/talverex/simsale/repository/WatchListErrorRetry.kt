/*
 * A function object that, each time it runs, resets the watch list error callback's liveData value
 * to null.
 */
package com.talverex.simsale.repository

import app.callbacks.WatchListErrorCallback

/**
 * When invoked, always clears the callback's liveData to null.
 */
class WatchListErrorRetry(private val callback: WatchListErrorCallback<*>) : () -> Unit {
    override fun invoke() {
        callback.liveData.value = null
    }
}
