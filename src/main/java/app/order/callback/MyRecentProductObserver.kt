package app.order.callback

import com.talverex.simsale.data.model.MyInfo
import com.talverex.simsale.ui.fragment.my.MyFragment

class MyRecentProductObserver(fragment: MyFragment) : b1.q.t<Any?> {
    private val fragment: MyFragment = fragment

    override fun d(result: Any?) {
        val recentProducts = result as List<MyInfo.RecentProduct>?
        fragment.myPageAdapter.setRecentProducts(recentProducts)
        // The recent product section changes without a full info reload, so the whole adapter is
        // refreshed.
        fragment.myPageAdapter.notifyDataSetChanged()
    }
}
