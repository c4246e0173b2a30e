/*
 * Smoothly scrolls the notice list back to its first item when the emitted value is the top
 * button's ID. Other values are ignored.
 */
package app.order.callback

import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.my.NoticeFragment
import androidx.lifecycle.Observer

class NoticeTopObserver(fragment: NoticeFragment) : Observer<Any?> {
    private val fragment: NoticeFragment = fragment

    override fun onChanged(result: Any?) {
        if (result == R.id.fabTop) {
            fragment.binding.recyclerView.smoothScrollToPosition(0)
        }
    }
}
