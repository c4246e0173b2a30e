/*
 * Writes one debug-level line per call under the tag "AppLogger".
 */
package app.common.core.log

import android.util.Log

/**
 * Log lines of the push (notification) flow.
 */
object AppLogger {
    fun nLog(message: String) {
        Log.d("AppLogger", message)
    }
}
