/*
 * Resets the inquiry list whenever the refresh signal fires, whatever its value. It clears
 * pendingRefresh synchronously with setValue and reloads from start 0.
 */
package app.ui.inquiry.callbacks

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.inquiry.InquiryListFragment

class RefreshStateObserver(private val fragment: InquiryListFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        fragment.let { fragment ->
            val refresh = t as Boolean
            fragment.viewModel.pendingRefresh.setValue(false)
            fragment.viewModel.setStart(0)
        }
    }
}
