/*
 * Asks for the next notice page when the list can scroll up but not down, and fewer notices are
 * loaded than the recorded total.
 */
package app.order.callback

import androidx.recyclerview.widget.RecyclerView
import com.talverex.simsale.ui.fragment.my.NoticeFragment

/**
 * 공지사항 리스트 스크롤 체커
 */
class NoticeScrollObserver(fragment: NoticeFragment) : RecyclerView.OnScrollListener() {
    private val fragment: NoticeFragment = fragment

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        if ( // 스크롤히 되고 있고
            recyclerView.canScrollVertically(-1) &&
            // 최하단에 도달 하였고
            !recyclerView.canScrollVertically(1)
        ) {
            if (fragment.noticeList.size < (fragment.vm.totalCount.value ?: 0)) {
                // Unlike the FAQ listener, this sets loadTrigger with setValue, which requires the
                // main thread; RecyclerView scroll callbacks run there.
                fragment.vm.loadTrigger.value = "more"
            }
        }
    }
}
