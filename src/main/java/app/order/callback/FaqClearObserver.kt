package app.order.callback

import com.talverex.simsale.ui.fragment.my.FaqFragment

class FaqClearObserver (fragment: FaqFragment) : b1.q.t<Any> {
    private val fragment: FaqFragment = fragment

    override fun d(result: Any?) {
        // A null or non-Boolean value throws here.
        val doClear = result as Boolean
        // Only true clears; false leaves the accumulated list alone.
        if (doClear) fragment.faqList.clear()
    }
}
