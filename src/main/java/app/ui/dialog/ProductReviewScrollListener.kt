/*
 * Loads more photo reviews when the endless scroll listener asks. It requests the dialog's product
 * reviews of kind media through the dialog's view model, starting at the count of items already in
 * the adapter.
 */
package app.ui.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EndlessScrollListener
import com.talverex.simsale.ui.view.dialog.PhotoReviewListDialog
import com.talverex.simsale.ui.view.dialog.PhotoReviewListDialog.PhotoAdapter

class ProductReviewScrollListener(val dialog: PhotoReviewListDialog, layoutManager: LinearLayoutManager) :
    EndlessScrollListener(layoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        val productReviewViewModel = dialog.viewModel
        val productIdx = dialog.productIdx
        // The next page starts after the photos already loaded.
        val reviewFilterIndex = dialog.adapter.items.size
        // page and totalItemsCount are not used; only the adapter size sets the offset.
        productReviewViewModel.requestReviews(productIdx, reviewFilterIndex, rvewKind = "media")
    }
}
