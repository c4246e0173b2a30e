/*
 * Moves the keyword pager, without animation, to the page holding the current keyword when the
 * observed flag becomes true.
 */
package app.ui.event

import app.databinding.KeywordTabsBinding
import androidx.lifecycle.Observer
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter

class PopularKeywordPageBinder<T>(
    val adapter: HomeAdapter,
    val binding: KeywordTabsBinding) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        val keyword = any as Boolean?
        if (keyword == true) {
            val size = adapter.keywordViewModel?.popKeyword?.pplList?.size ?: 0
            // This check keeps the subList end within the list bounds.
            if (size >= adapter.keywordIndex + 1) {
                val lists = adapter.keywordViewModel?.popKeyword?.pplList?.subList(0, adapter.keywordIndex + 1)
                // Pages hold five keywords each. For example, keywordIndex 7 takes 8 items, which
                // form 2 groups, so page 1 is shown.
                val totalPage = lists?.withIndex()?.groupBy { it.index / 5 }?.size ?: 0
                binding.viewPager.setCurrentItem(totalPage - 1, false)
            }
        }
    }
}
