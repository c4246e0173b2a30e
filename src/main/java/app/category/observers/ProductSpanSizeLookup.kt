/*
 * Decides how many grid spans each row of the concatenated list takes on the detail screen.
 */
package app.category.observers

import androidx.recyclerview.widget.GridLayoutManager
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter
import com.talverex.simsale.ui.fragment.category.StandardCategoryDetailFragment

class ProductSpanSizeLookup(
    private val fragment: StandardCategoryDetailFragment,
): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Counts the rows of every adapter that is not a ProductAdapter. If those rows total 3,
        // position 3 is the first product.
        val dataItemsSize = fragment.concatAdapter.adapters.filter { it !is ProductAdapter }.sumBy{ it.itemCount }
        val fullSpanLine = position >= dataItemsSize
        return if(fullSpanLine){
            // Products using view type 10 take one span. Every other row, including the section
            // rows before the products, takes two.
            when(fragment.productAdapter.defaultViewType){
                10 -> 1
                else -> 2
            }
        } else {
            2
        }
    }
}
