/*
 * Applies one page of the favorites list to the screen. A response with start 0 replaces the
 * adapter's items and sets which top areas are visible. Any other start appends the page's items
 * and notifies only the inserted range. When the response carries category info, the count and
 * sort label come from the entry at the view model's selected index.
 */
package app.live.detail

import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.CateInfo
import com.talverex.simsale.data.model.MyFavoriteResponse
import com.talverex.simsale.ui.fragment.commerce.MyFavoriteFragment
import com.talverex.simsale.util.Util

class MyFavoriteResponseObserver(
    private val fragment: MyFavoriteFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val event = (value as MyFavoriteResponse?)
        fragment.viewModel.notifyEnabled.value = false

        // A null response also counts as a later page, since null == 0 is false.
        val isFirstPage = (event?.start == 0)
        // 첫번째 페이지 데이터는 목록을 새로 채우고
        // 이후페이지 데이터는 목록 뒤에 추가한다.
        if (isFirstPage) {
            // 첫번째 페이지 데이터로 부터 "cateInfo"의 ALL키로 검색된 "cateCount"가 0이면
            // 상단 컨테이너는 안보이게 해야 한다.
            event?.cateInfo?.firstOrNull { it.cateCode == "ALL" }?.cateCount?.takeIf { it == 0 }?.also {
                fragment.binding.clTopContainer.visibility = View.GONE
            } ?: run {
                // 그 외에는 "contents"의 'list'에 항목이 없으면
                // 선택 영역은 안보이게 해야한다.
                val isEmpty = event?.contents?.list.isNullOrEmpty()
                fragment.binding.clSelect.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            }
        }

        val views = fragment.progressView
        val items = event?.contents?.list
        if (isFirstPage) {
            views.hide()
            fragment.adapter.items.clear()
            fragment.adapter.items.addAll(fragment.adapter.createItems(items, false))
            fragment.adapter.notifyDataSetChanged()
        } else {
            val start = fragment.adapter.items.size
            // A null or empty page adds nothing and sends no notice. start is the old size, so a
            // page of 4 after 10 items is reported as inserted at 10 with count 4.
            items?.takeUnless { it.isEmpty() }?.let {
                fragment.adapter.items.addAll(fragment.adapter.createItems(it, true))
                fragment.adapter.notifyItemRangeInserted(start, it.size)
            }
        }

        // 상품 건수와 분류명을 교체한다.
        (event?.cateInfo ?: emptyList<CateInfo>()).takeUnless {
            // cateInfo가 null이거나 empty이면 무시한다.
            it.isNullOrEmpty()
        }?.apply {
            with(fragment.binding) {
                tvFavoriteCount.text =
                    get(fragment.viewModel.selectedIndex).cateCount.toString()
                tvSortName.text =
                    get(fragment.viewModel.selectedIndex).cateName ?: ""
                // The label is rewrapped as a SpannableString so a color span with the main black
                // color can be applied to it.
                tvSortName.text = SpannableString(tvSortName.text).apply {
                    Util.applyColorSpan(
                        this,
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.main_black_color
                        )
                    )
                }
            }
        }
    }
}
