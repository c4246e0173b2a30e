/*
 * Opens a media detail dialog for a tapped review content, starting at that content's position in
 * the adapter's photo media list. Values that are not CmContent are ignored, and a null photo list
 * shows nothing. The dismiss callback reloads the product's reviews when it is told something
 * changed.
 */
package app.live.detail

import app.review.detail.ui.MultiMediaDetailFragment
import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment

internal class MultiMediaDetailObserver(
    val fragment: ProductDetailReviewFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val content = value as? CmContent ?: return
        val index = fragment.adapter.getPhotoMediaList()?.indexOf(content) ?: 0
        fragment.adapter.getPhotoMediaList()?.let { photoMediaList ->
            val callback = MediaDismissRefreshListener(this)
            MultiMediaDetailFragment(
                list = photoMediaList, productIdx = fragment.productIdx,
                startPosition = index, showGuide = true,
                dismissCallback = callback
            ).show(fragment.childFragmentManager, "MultiMediaDetailFragment")
        }
    }
}
