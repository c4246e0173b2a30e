/*
 * Opens the notice detail screen when a pair is emitted. A null value does nothing.
 */
package app.order.callback

import android.os.Bundle
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Notice
import com.talverex.simsale.ui.fragment.my.NoticeFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

class NoticeDetailObserver(fragment: NoticeFragment) : Observer<Any?> {
    private val fragment: NoticeFragment = fragment

    override fun onChanged(result: Any?) {
        (result as Pair<String, Notice?>?)?.let { doWork ->
            val data = doWork.second
            val controller = NavHostFragment.findNavController(fragment)
            // Only the pair's second element is passed, as a Parcelable under keyNoticeDetail. The
            // String is ignored, and navigation happens even when the notice is null.
            controller.navigate(R.id.action_notice_detail_fragment, Bundle().apply {
                putParcelable("keyNoticeDetail", data)
            })
        }
    }
}
