package app.order.callback

import android.os.Bundle
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Notice
import com.talverex.simsale.ui.fragment.my.NoticeFragment

class NoticeDetailObserver(fragment: NoticeFragment) : b1.q.t<Any?> {
    private val fragment: NoticeFragment = fragment

    override fun d(result: Any?) {
        (result as Pair<String, Notice?>?)?.let { doWork ->
            val data = doWork.second
            // Fires on any non-null pair; the first element is not checked.
            val controller = b1.a.d.B(fragment)
            controller.navigate(R.id.action_notice_detail_fragment, Bundle().apply {
                // The Notice may be null and goes across under "keyNoticeDetail".
                putParcelable("keyNoticeDetail", data)
            })
        }
    }
}
