/*
 * Rebuilds the recent-product adapter's items from each emitted product list, replacing every
 * previous row, then refreshes the whole adapter.
 */
package app.order.callback

import app.data.model.recent.RecentProduct
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.ui.adapter.RecentProductAdapter.Item
import com.talverex.simsale.ui.fragment.my.RecentProductFragment

class RecentProductObserver(private val fragment: RecentProductFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val recentProducts = t as List<RecentProduct>?
        val itemsList =
            if (recentProducts.isNullOrEmpty()) null else recentProducts.map { item -> item }

        with(fragment) {
            adapter.apply {
                items.apply {
                    clear()
                    // A null or empty list yields a single Empty row with the no-item icon and
                    // message; otherwise each product becomes a Content row, so three products
                    // give three rows.
                    addAll(itemsList?.map { item ->
                        Item(Constant.CommonViewType.Content, item = item)
                    } ?: listOf(
                        Item(Constant.CommonViewType.Empty, resId = R.drawable.ico_noti_sch_none, msg = context.getString(R.string.msg_no_item_recent_product))
                    ))
                }

                // notify the adapter's observers that the data set changed
                notifyDataSetChanged()
            }
        }
    }
}
