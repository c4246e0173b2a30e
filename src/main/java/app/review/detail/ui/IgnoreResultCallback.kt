/*
 * Result callback that does nothing, for activity launches whose results are not needed.
 */
package app.review.detail.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

object IgnoreResultCallback:ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {}
}
