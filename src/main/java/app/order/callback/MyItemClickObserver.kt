/*
 * Dispatches My-page item clicks by the clicked item's type. Recent, cart and restock items open
 * product detail by their identifier. A writable review starts a review check. A Pair tagged
 * goOrderStateDetail opens the order delivery list.
 */
package app.order.callback

import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.review.ReviewListViewModel
import com.talverex.simsale.data.model.MyInfo
import com.talverex.simsale.ui.fragment.my.MyFragment
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

class MyItemClickObserver(fragment: MyFragment) : Observer<Any?> {
    private val fragment: MyFragment = fragment

    override fun onChanged(result: Any?) {
        when(result) {
            is MyInfo.RecentProduct -> fragment.goProductDetail(result.idx)
            is MyInfo.OrderCart.CartList -> fragment.goProductDetail(result.poIdx.toString())
            is MyInfo.RestockList.RestockProduct -> fragment.goProductDetail(result.godsNo.toString())
            is MyInfo.WriteableReviews.Reviews -> {
                // These three fields are set before the check request because ReviewCheckObserver
                // reads them when the response arrives, to build the edit-review navigation.
                fragment.reviewViewModel.pendingData = result.poIdx
                fragment.reviewViewModel.currentSort = result.ordnum ?: ""
                fragment.reviewViewModel.currentFilter = result.oValue ?: ""

                fragment.reviewViewModel.requestCheckReview(result.poIdx, null)
            }
            is Pair<*, *> -> {
                if (result.first == "goOrderStateDetail") {
                    // The delivery list receives position 1 and the Pair's second value as the
                    // step type. Pairs with any other tag are ignored.
                    val bundle = bundleOf(
                        "myPageDeliveryListPosition" to 1,
                        "myPageOrderStatusStepType" to result.second,
                    )
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_orderDeliveryListFragment, bundle)
                }
            }
        }
    }
}
