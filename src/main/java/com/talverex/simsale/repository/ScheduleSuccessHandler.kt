/*
 * When invoked, sets the LiveData of the given ScheduleSuccessAction to null.
 */
package com.talverex.simsale.repository

import app.callbacks.ScheduleSuccessAction

class ScheduleSuccessHandler(private val callback: ScheduleSuccessAction) : () -> Unit {
    override fun invoke() {
        callback.liveData.value = null
    }
}
