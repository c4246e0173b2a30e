/*
 * Replaces the My page's recently viewed products with a new list, possibly null, and redraws the
 * whole page adapter.
 */
package app.order.callback

import com.talverex.simsale.data.model.MyInfo
import com.talverex.simsale.ui.fragment.my.MyFragment
import androidx.lifecycle.Observer

class MyRecentProductObserver(fragment: MyFragment) : Observer<Any?> {
    private val fragment: MyFragment = fragment

    override fun onChanged(result: Any?) {
        val recentProducts = result as List<MyInfo.RecentProduct>?
        fragment.myPageAdapter.setRecentProducts(recentProducts)
        fragment.myPageAdapter.notifyDataSetChanged()
    }
}
