/*
 * A function object that, each time it runs, writes false into the delete callback's observer
 * value.
 */
package com.talverex.simsale.repository

import app.callbacks.DeleteWatchCallback

/**
 * When invoked, always sets the callback's observer to false.
 */
class DeleteWatchRetry(private val callback: DeleteWatchCallback<*>) : () -> Unit {
    override fun invoke() {
        callback.observer.value = false
    }
}
