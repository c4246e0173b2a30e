/*
 * Observer for the removal result. Every value, true or false, shows the toast and is then handed
 * to a new LiveReplayClearObserver built around this listener.
 */
package app.live.detail

import android.widget.Toast
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.commerce.MyLiveReplayFragment

/**
 * The watch list's answer to a removal: a toast, then LiveReplayClearObserver empties the shown
 * list and loads it again from the start.
 */
class LiveReplayListener(val fragment: MyLiveReplayFragment) : Observer<Boolean> {
    val listener get() = this

    override fun onChanged(value: Boolean) {
        with(fragment) {
            Toast.makeText(requireActivity(), "삭제되었습니다", Toast.LENGTH_SHORT).show()
        }
        LiveReplayClearObserver<Boolean>(this).onChanged(value)
    }
}
