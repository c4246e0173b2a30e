/*
 * A function object that, each time it runs, resets the special detail callback's observer value
 * to null.
 */
package com.talverex.simsale.repository

import app.callbacks.SpecialDetailCallback

/**
 * When invoked, always clears the callback's liveData to null.
 */
class SpecialDetailRetry(private val callback: SpecialDetailCallback<*>) : () -> Unit {
    override fun invoke() {
        callback.observer.value = null
    }
}
