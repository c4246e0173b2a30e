/*
 * Empties the FAQ fragment's accumulated list when a true flag arrives, so later pages append to
 * an empty list.
 */
package app.order.callback

import com.talverex.simsale.ui.fragment.my.FaqFragment
import androidx.lifecycle.Observer

class FaqClearObserver (fragment: FaqFragment) : Observer<Any> {
    private val fragment: FaqFragment = fragment

    override fun onChanged(result: Any?) {
        val doClear = result as Boolean
        if (doClear) fragment.faqList.clear()
    }
}
