/*
 * Writes debug messages to logcat under one fixed tag.
 */
package com.talverex.simsale.util

import android.util.Log

object Logger {
    private const val TAG = "SimSale"

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
