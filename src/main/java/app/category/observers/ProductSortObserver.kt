/*
 * Switches the product list between two item layouts when the Boolean sort-mode value changes.
 */
package app.category.observers

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.category.StandardCategoryDetailFragment

class ProductSortObserver<T>(private val fragment: StandardCategoryDetailFragment): Observer<Any?> {
    override fun onChanged(data: Any?) {
        (data as Boolean).run {
            // true selects view type 10 and false selects 12. ProductSpanSizeLookup reads this
            // value to choose the span width.
            fragment.productAdapter.defaultViewType = if(this) 10 else 12
        }
        fragment.productAdapter.notifyDataSetChanged()
    }

}
