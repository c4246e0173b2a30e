/*
 * Shows the server's result message from a contact submission in a centered dialog; a null
 * response shows nothing. The confirm listener is a ContactUsResponseAction built from the
 * response and this observer, so what happens after confirm is decided there.
 */
package app.order.callback

import android.view.Gravity
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.ui.fragment.my.ContactUsFragment
import com.talverex.simsale.ui.fragment.my.ContactUsResponseAction
import app.dialog.DialogUtil

class ContactResponseObserver(
    val fragment: ContactUsFragment
) : LiveDataObserver<Any?>{

    override fun onChanged(result: Any?) {
        val response = result as Response?
        response?.let {
            DialogUtil.showUpdateDialog(
                fragment.requireActivity(),
                msg = it.resultMsg,
                textAlignment = Gravity.CENTER,
                confirmListener = ContactUsResponseAction(response, this)
            )
        }
    }
}
