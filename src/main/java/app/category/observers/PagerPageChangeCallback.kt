/*
 * Resizes the hosting ViewPager2 to fit the menu page that was just selected. The last page takes
 * the menu list's own measured height, and every other page takes the height recorded by
 * SmallMenuPagerFragment.
 */
package app.category.observers

import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2

class PagerPageChangeCallback(
    private val fragment: SmallMenuPagerFragment,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        (fragment.binding).run {
            // Posting defers the work until rvMenu has been laid out, so its measured height is
            // current.
            rvMenu.post {
                // With pageSizeTrigger at 3, selecting position 2 gives 3, which marks the last
                // page.
                val itemListSize = position.plus(1)
                var pageRowHeight = if(itemListSize == fragment.standardCategoryViewModel.pageSizeTrigger.value ?: 0) {
                    rvMenu.measuredHeight
                } else {
                    fragment.menuHeight
                }

                // Either branch sets the pager height to pageRowHeight.
                if(fragment.pager.measuredHeight != rvMenu.measuredHeight){
                    fragment.pager.updateLayoutParams {
                        height = pageRowHeight
                    }
                }else {
                    fragment.pager.updateLayoutParams {
                        height = pageRowHeight
                    }
                }
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
