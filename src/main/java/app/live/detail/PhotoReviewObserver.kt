/*
 * Opens a new photo review list dialog for the fragment's product on every change, ignoring the
 * value itself.
 */
package app.live.detail

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment
import com.talverex.simsale.ui.view.dialog.PhotoReviewListDialog

internal class PhotoReviewObserver (
    private val fragment: ProductDetailReviewFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        PhotoReviewListDialog(fragment.productIdx).show(
            fragment.childFragmentManager, "PhotoReviewListDialog"
        )
    }
}
