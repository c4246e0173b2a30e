/*
 * Applies one My-page info response to the fragment's page adapter, then redraws the whole adapter
 * once. The response carries order status and per-step counts, writable reviews, cart items,
 * recently viewed products and restock alerts. Each list section is first cleared and its
 * sub-adapter given null, then refilled only when the new list is non-empty. A null or empty
 * response therefore leaves that section empty instead of keeping stale items.
 */
package app.order.callback

import com.talverex.simsale.data.model.MyInfo
import com.talverex.simsale.ui.fragment.my.MyFragment
import androidx.lifecycle.Observer

class MyInfoObserver(fragment: MyFragment) : Observer<Any?> {
    private val fragment: MyFragment = fragment

    override fun onChanged(result: Any?) {
        val myInfo = result as MyInfo?
        // 주문 메뉴 수신 갯수
        val order = myInfo?.order
        // A missing order block is replaced with a fresh default OrderStatus, so the previous
        // status is not kept.
        fragment.myPageAdapter.orderStatus = order ?: MyInfo.OrderStatus()
        // Only the five listed step codes update counts, and other or null codes are ignored.
        // Counts for steps absent from the response keep their previous values.
        order?.stepStatus?.let { statusArr ->
            statusArr.forEach { status ->
                status.step?.let { step ->
                    when(step) {
                        "1R" -> fragment.myPageAdapter.viewModel.step1RCnt.postValue(status.cnt)
                        "1S" -> fragment.myPageAdapter.viewModel.step1SCnt.postValue(status.cnt)
                        "1C" -> fragment.myPageAdapter.viewModel.step1CCnt.postValue(status.cnt)
                        "1D" -> fragment.myPageAdapter.viewModel.step1DCnt.postValue(status.cnt)
                        "2R" -> fragment.myPageAdapter.viewModel.step2RCnt.postValue(status.cnt)
                    }
                }
            }
        }
        // 리뷰 쓰기 가능한 포스트 리스트
        val reviewList = myInfo?.wrabRvewArr?.list
        fragment.myPageAdapter.reviewItems.clear()
        fragment.myPageAdapter.reviewAdapter.submitList(null)
        reviewList?.takeIf { it.isNotEmpty() }?.let { list ->
            fragment.myPageAdapter.reviewItems.addAll(list)
            fragment.myPageAdapter.reviewAdapter.submitList(list)
        }

        // 장바구니 리스트
        val cartList = myInfo?.ordCartList?.list
        fragment.myPageAdapter.cartItems.clear()
        fragment.myPageAdapter.cartAdapter.submitList(null)
        cartList?.takeIf { it.isNotEmpty() }?.let { list ->
            fragment.myPageAdapter.cartItems.addAll(list)
            fragment.myPageAdapter.cartAdapter.submitList(list)
        }

        // 최근 본 상품 리스트
        fragment.myPageAdapter.setRecentProducts(myInfo?.recentProduct)

        // 알림 설정 상품 리스트
        val restock = myInfo?.rstkNtfcList
        fragment.myPageAdapter.restockItems.clear()
        fragment.myPageAdapter.restockAdapter.submitList(null)
        // The restock count comes from cnt, not from the list size, and defaults to 0.
        fragment.myPageAdapter.restockState = restock?.cnt ?: 0
        restock?.list?.takeIf { it.isNotEmpty() }?.let { list ->
            fragment.myPageAdapter.restockItems.addAll(list)
            fragment.myPageAdapter.restockAdapter.submitList(list)
        }

        fragment.myPageAdapter.notifyDataSetChanged()
    }
}
