package app.ui.inquiry.callbacks

import b1.q.t_2
import com.talverex.simsale.ui.fragment.inquiry.InquiryListFragment

class RefreshStateObserver(private val fragment: InquiryListFragment) : t_2<Any?> {
    override fun d(t: Any?) {
        fragment.let { fragment ->
            val refresh = t as Boolean
            // The pending flag is cleared before reloading so the refresh runs once.
            fragment.viewModel.pendingRefresh.l(false)
            fragment.viewModel.setStart(0)
        }
    }
}
