/*
 * Suspends for 2.5 seconds, sets life to true, then cancels whichever of the two dialogs is
 * non-null.
 */
package com.talverex.simsale.util

import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun cancelPhotoReviewGuideDialogsAfterDelay(
    life: Ref.BooleanRef,
    d1: AlertDialog?,
    d2: AlertDialog?
) {
    delay(2500L)
    life.element = true
    d1?.cancel()
    d2?.cancel()
}
