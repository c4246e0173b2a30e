/*
 * Requests the next FAQ page when the list can scroll up but not down, and fewer items are loaded
 * than the server total.
 */
package app.order.callback

import androidx.recyclerview.widget.RecyclerView
import com.talverex.simsale.ui.fragment.my.FaqFragment

class FaqScrollObserver(fragment: FaqFragment) : RecyclerView.OnScrollListener() {
    private val fragment: FaqFragment = fragment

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
            // A missing total counts as 0, so no request is made before a total has been posted.
            if (fragment.faqList.size < (fragment.vm.totalCount.value ?: 0)) {
                fragment.vm.filterByType("more")
            }
        }
    }
}
