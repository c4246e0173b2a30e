/*
 * A function object that, each time it runs, writes false into the callback's observer, so
 * anything watching it receives false.
 */
package com.talverex.simsale.repository

import app.callbacks.DeleteWatchErrorCallback

/**
 * When invoked, always sets the callback's observer to false.
 */
class DeleteWatchErrorRetry(private val callback: DeleteWatchErrorCallback<*>) : () -> Unit {
    override fun invoke() {
        callback.observer.value = false
    }
}
