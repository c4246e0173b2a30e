/*
 * Wraps a View.OnClickListener and keeps, per instance, the time of the last click it passed on.
 */
package com.talverex.simsale.util

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when the last one passed was at least a second ago, so a double tap acts
 * once.
 */
class OnThrottleClickListener(private val listener: View.OnClickListener) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime counts from boot and ignores changes to the wall clock. Clicks at 5000
        // and 5600 ms pass the first and drop the second; a dropped click does not move
        // lastClickTime, so one at 6100 passes.
        if (now - lastClickTime < 1000L) return
        lastClickTime = now
        listener.onClick(v)
    }
}
