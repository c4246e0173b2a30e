/*
 * When invoked, sets the LiveData of the given ScheduleErrorAction to null.
 */
package com.talverex.simsale.repository

import app.callbacks.ScheduleErrorAction

class ScheduleErrorHandler(private val callback: ScheduleErrorAction) : () -> Unit {
    override fun invoke() {
        callback.liveData.value = null
    }
}
