/*
 * Usable as a () -> Unit retry action; it keeps the error consumer and touches nothing but its
 * emitter.
 */
package com.talverex.simsale.repository

import app.callbacks.LiveSettingErrorConsumer

/**
 * When invoked, always sets the callback's emitter to false.
 */
class AppSettingRetryTwo(private val callback: LiveSettingErrorConsumer<*>) : () -> Unit {
    override fun invoke() {
        callback.emitter.value = false
    }
}
