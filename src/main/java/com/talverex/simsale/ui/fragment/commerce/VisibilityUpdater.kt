/*
 * Runnable that shows a text view, and an optional second one, only when count equals maxDur, and
 * sets them to GONE otherwise.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.widget.TextView
import androidx.core.view.isVisible

internal class VisibilityUpdater(
    private val view: TextView,
    private val count: Int,
    private val maxDur: Int,
    private val zero: TextView?
) : Runnable {
    override fun run() {
        view.isVisible = count == maxDur
        // If zero is null, this step is skipped.
        zero?.isVisible = count == maxDur
    }
}
