package app.live.detail

import b1.q.t_2
import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment
import com.talverex.simsale.ui.view.dialog.PhotoReviewListDialog

internal class PhotoReviewObserver (
    private val fragment: ProductDetailReviewFragment
) : t_2<Any?> {
    override fun d(value: Any?) {
        // Opens the photo review list for the current product on each emission; the value is
        // ignored.
        PhotoReviewListDialog(fragment.productIdx).show(
            fragment.childFragmentManager, "PhotoReviewListDialog"
        )
    }
}
