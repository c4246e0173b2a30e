package app.order.callback

import android.view.Gravity
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.fragment.my.ContactUsFragment
import com.talverex.simsale.ui.fragment.my.ContactUsResponseAction
import app.dialog.DialogUtil

/**
 * Shows the contact-submit result message in a centered dialog.
 */
class ContactResponseObserver(
    private val fragment: ContactUsFragment
) : LiveDataObserver<Any?>{

    override fun onChanged(result: Any?) {
        val response = result as Response?
        response?.let {
            // The listener receives the response and this observer so the follow-up can act on the
            // result; a null response shows nothing.
            DialogUtil.showUpdateDialogWithListener(
                fragment.requireActivity(),
                message = it.resultMsg,
                gravity = Gravity.CENTER,
                listener = ContactUsResponseAction(response, this)
            )
        }
    }
}
