package com.talverex.simsale.ui.fragment.review

import b1.w.d.c0

/**
 * Each call returns a new c0 instance rather than a shared one.
 */
object MultiMediaDetailSnapHelperProvider : () -> c0 {
    override fun invoke() = c0()
}
