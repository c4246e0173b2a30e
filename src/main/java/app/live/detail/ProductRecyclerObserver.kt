/*
 * On each change, looks up the RecyclerView of the product details section in the fragment's
 * binding.
 */
package app.live.detail

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment

internal class ProductRecyclerObserver (
    private val fragment: ProductDetailFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
            val recyclerView = fragment.binding.pdDetails.rvList
        }
}
