/*
 * Forwards every click on its view to the product image adapter's onViewClicked, whichever view
 * was clicked.
 */
package app.live.detail

import android.view.View
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment

internal class ProductDetailClickListener(
    private val holder: ProductDetailFragment.ProductImageAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onViewClicked()
    }
}
