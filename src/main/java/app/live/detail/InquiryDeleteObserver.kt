/*
 * When the observed value changes, a dialog asks the user to confirm deleting an inquiry. The
 * observed CmContent, which may be null, is passed with this observer to DeleteInquiryAction, and
 * that action is set as the dialog's positive action.
 */
package app.live.detail

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.ui.fragment.commerce.DeleteInquiryAction
import com.talverex.simsale.ui.fragment.commerce.ProductDetailInquiryFragment
import androidx.lifecycle.Observer

class InquiryDeleteObserver<T>(
    val fragment: ProductDetailInquiryFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        val inquiry = t as CmContent?
        DialogUtil.showConfirmDialogWithListener(
            fragment.requireContext(),
            fragment.requireContext().getString(R.string.msg_delete_inquiry),
            positiveListener = DeleteInquiryAction(this, inquiry)
        )
    }
}
