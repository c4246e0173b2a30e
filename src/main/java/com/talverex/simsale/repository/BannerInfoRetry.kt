/*
 * A function object that, each time it runs, resets the banner error callback's observer value to
 * null.
 */
package com.talverex.simsale.repository

import app.callbacks.BannerErrorCallback

/**
 * When invoked, always clears the callback's liveData to null.
 */
class BannerInfoRetry(private val callback: BannerErrorCallback<*>) : () -> Unit {
    override fun invoke() {
        callback.observer.value = null
    }
}
