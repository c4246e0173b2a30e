/*
 * Applies a wishlist deletion response to the favorites screen. Each deleted id is found in the
 * adapter and removed with an item-removal notice. Then selection state, the empty state, the
 * shown count and the result message are updated.
 */
package app.live.detail

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.commerce.MyFavoriteFragment
import app.api.MyFavoriteDeleteResponse
import app.utils.showToast

class MyFavoriteDeleteObserver(
    private val fragment: MyFavoriteFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val event = (value as MyFavoriteDeleteResponse?)
        fragment.viewModel.notifyEnabled.value = false

        for (idx in (event?.idxList ?: arrayListOf())) {
            var position = -1
            // Linear search by product idx where the first match wins; removals shift later
            // positions, so each id is searched afresh.
            for (index in fragment.adapter.items.indices) {
                if (fragment.adapter.items[index].product?.idx?.toInt() == idx) {
                    position = index
                    break
                }
            }

            // If no item matches, position stays -1 and the id is skipped.
            if (position == -1) continue
            fragment.adapter.items.removeAt(position)
            fragment.adapter.notifyItemRemoved(position)
        }
        fragment.adapter.updateDeleteState()
        fragment.adapter.updateSelectAllState()

        // When the list is now empty, the progress view is hidden and the view model is given a
        // count of 0.
        if (fragment.adapter.itemCount == 0) {
            with(fragment.progressView) {
                hide()
            }
            fragment.viewModel.notifyChange(0)
        }

        // 상품 위시리스트 건수를 갱신한다.
        with(fragment.binding) {
            // Parses the shown count and subtracts the number of ids in the response; for example,
            // 5 with 2 ids becomes 3.
            tvFavoriteCount.text =
                (tvFavoriteCount.text.toString().toInt() - (event?.idxList?.size ?: 0)).toString()
        }

        // 결과메시지를 보여준다.
        event?.resultMsg?.apply {
            this.showToast(fragment.requireContext())
        }
    }
}
