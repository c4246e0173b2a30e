/*
 * A function object that, each time it runs, sets the callback's observer value to null.
 */
package com.talverex.simsale.repository

import app.callbacks.BestCallback

/**
 * When invoked, always clears the callback's liveData to null.
 */
class BestRetry(private val callback: BestCallback<*>) : () -> Unit {
    override fun invoke() {
        callback.observer.value = null
    }
}
