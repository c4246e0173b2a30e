/*
 * Keeps the product detail pager in step with the tab row. A selection is reported to the fragment
 * first, then the pager moves to that page, and a null tab is treated as position 0.
 */
package app.live.detail

import com.google.android.material.tabs.TabLayout
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment

internal class ProductTabSelectedListener(
    private val fragment: ProductDetailFragment
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.onTabChanged(tab?.position?:0)
        fragment.binding.vpProductDetail.currentItem = tab?.position ?: 0
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
