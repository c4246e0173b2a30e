package app.order.callback

import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.my.NoticeFragment

class NoticeTopObserver(fragment: NoticeFragment) : b1.q.t<Any?> {
    private val fragment: NoticeFragment = fragment

    override fun d(result: Any?) {
        // Every other value is ignored; only the top button scrolls to the first item.
        if (result == R.id.fabTop) {
            fragment.binding.recyclerView.p0(0)
        }
    }
}
