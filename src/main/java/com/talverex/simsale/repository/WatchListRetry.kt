/*
 * A function object that, each time it runs, resets the watch list callback's liveData value to
 * null.
 */
package com.talverex.simsale.repository

import app.callbacks.WatchListCallback

/**
 * When invoked, always clears the callback's liveData to null.
 */
class WatchListRetry(private val callback: WatchListCallback<*>) : () -> Unit {
    override fun invoke() {
        callback.liveData.value = null
    }
}
