/*
 * Passes a customer-service info value from a LiveData, possibly null, to the customer-center
 * action helper.
 */
package app.order.callback

import com.talverex.simsale.data.model.CsInfo
import com.talverex.simsale.ui.fragment.my.MyFragment
import com.talverex.simsale.util.Util
import androidx.lifecycle.Observer

class CsInfoObserver(fragment: MyFragment) : Observer<Any?> {
    private val fragment: MyFragment = fragment

    override fun onChanged(result: Any?) {
        // A non-null value of any other type fails this cast; null passes through.
        val data = result as CsInfo?
        Util.actionCsCenter(fragment.requireContext(), data)
    }
}
