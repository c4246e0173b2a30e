/*
 * Passes each emitted CsInfo, together with the fragment's context, to Util.actionCsCenter; the
 * cast expects a non-null CsInfo.
 */
package app.order.callback

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.CsInfo
import com.talverex.simsale.ui.fragment.my.OrderDeliveryListFragment
import com.talverex.simsale.util.Util

class CsInfoObserver2(private val fragment: OrderDeliveryListFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val info = t as CsInfo
        Util.actionCsCenter(fragment.requireContext(), info)
    }
}
