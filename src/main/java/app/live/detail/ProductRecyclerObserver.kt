package app.live.detail

import b1.q.t_2
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment

internal class ProductRecyclerObserver (
    private val fragment: ProductDetailFragment
) : t_2<Any?> {
    /**
     * Reads the details list view on each emission; the value is ignored.
     */
    override fun d(value: Any?) {
            val recyclerView = fragment.binding.pdDetails.rvList
        }
}
