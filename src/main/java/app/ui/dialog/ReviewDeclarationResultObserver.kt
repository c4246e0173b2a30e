/*
 * On each result, shows the response's message as a toast when there is one, then closes the
 * declaration dialog, even for a null response.
 */
package app.ui.dialog

import androidx.lifecycle.Observer
import app.utils.showToast
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.view.dialog.ReviewDeclarationDialog

class ReviewDeclarationResultObserver(val dialog: ReviewDeclarationDialog) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        (response as Response?)?.apply { resultMsg?.let { it.showToast(dialog.requireContext()) } }
        dialog.dismiss()
    }
}
