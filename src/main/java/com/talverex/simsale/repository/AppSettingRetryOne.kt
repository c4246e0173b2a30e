/*
 * Usable wherever a () -> Unit is taken; it holds the consumer and writes only to its emitter.
 */
package com.talverex.simsale.repository

import app.callbacks.LiveOnoffConsumer

/**
 * When invoked, always sets the callback's emitter to false.
 */
class AppSettingRetryOne(private val callback: LiveOnoffConsumer<*>) : () -> Unit {
    override fun invoke() {
        callback.emitter.value = false
    }
}
