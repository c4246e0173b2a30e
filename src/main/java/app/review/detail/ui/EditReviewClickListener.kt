/*
 * Turns a click into a call to the edit fragment's checkStoragePermission().
 */
package app.review.detail.ui

import android.view.View
import com.talverex.simsale.ui.fragment.review.EditReviewFragment

class EditReviewClickListener(private val fragment: EditReviewFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.checkStoragePermission()
    }
}
