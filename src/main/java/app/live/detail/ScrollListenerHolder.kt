/*
 * Function object that builds a ReviewScrollListener on the fragment's recycler view. It must be
 * invoked only after that view has a LinearLayoutManager or a subclass of it, or the cast throws.
 */
package app.live.detail

import androidx.recyclerview.widget.LinearLayoutManager
import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment

/**
 * Builds the product review list's scroll listener once the list's layout manager exists.
 */
internal class ScrollListenerHolder(val fragment: ProductDetailReviewFragment) : () -> ReviewScrollListener {
    override fun invoke() =
        ReviewScrollListener(this, fragment.binding.recyclerView.layoutManager as LinearLayoutManager)
}
