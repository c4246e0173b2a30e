/*
 * Opens the customer-service center with the received CsInfo, reaching a Context through the
 * fragment held by the given ProductInquiryObserver.
 */
package app.live.detail

import com.talverex.simsale.data.model.CsInfo
import com.talverex.simsale.util.Util
import androidx.lifecycle.Observer

class CsInfoObserver(private val fragment: ProductInquiryObserver) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        val event = (value as CsInfo?)
        Util.openCsCenter(fragment.fragment.requireContext(), event)
    }

}
