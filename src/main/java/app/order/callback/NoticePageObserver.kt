/*
 * Appends one loaded page of notices to the fragment's running list and resubmits that list to the
 * notice adapter.
 */
package app.order.callback

import com.talverex.simsale.data.model.Notice
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.ui.adapter.my.NoticeAdapter
import com.talverex.simsale.ui.fragment.my.NoticeFragment
import androidx.lifecycle.Observer

class NoticePageObserver(fragment: NoticeFragment) : Observer<Any?> {
    private val fragment: NoticeFragment = fragment

    override fun onChanged(result: Any?) {
        val noticePage = result as Page<Notice>?
        fragment.vm.totalCount.postValue(noticePage?.end ?: 0)

        noticePage?.contents?.let { contents ->
            fragment.noticeList.addAll(contents)
            (fragment.noticeAdapter.value as NoticeAdapter).submitList(fragment.noticeList)
            (fragment.noticeAdapter.value as NoticeAdapter).notifyDataSetChanged()
        }
    }
}
