/*
 * A stateless singleton used where a PagerSnapHelper supplier is wanted.
 */
package com.talverex.simsale.ui.fragment.review

import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Each call returns a new PagerSnapHelper instance rather than a shared one.
 */
object SnapHelperProvider : () -> PagerSnapHelper {
    override fun invoke() = PagerSnapHelper()
}
