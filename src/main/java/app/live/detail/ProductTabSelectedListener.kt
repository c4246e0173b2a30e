package app.live.detail

import com.google.android.material.tabs.TabLayout
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment

internal class ProductTabSelectedListener(
    private val fragment: ProductDetailFragment
) : TabLayout.d {
    /**
     * A null tab or position selects page 0, keeping tab state and pager in step.
     */
    override fun b(tab: TabLayout.g?) {
        fragment.onTabChanged(tab?.e?:0)
        fragment.binding.vpProductDetail.currentItem = tab?.e ?: 0
    }

    /**
     * Unselect and reselect events need no handling.
     */
    override fun a(tab: TabLayout.g?) {

    }

    override fun c(tab: TabLayout.g?) {

    }
}
