package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.repository.ReviewRepository

class ProductDetailCallback<T> (
    private val repository: ReviewRepository,
    private val liveData: b1.q.s<ProductDetail>
) : c1.a.l.b<ProductDetail> {
    override fun a(detail: ProductDetail) {
        when (detail.resultCode) {
            200 -> {
                liveData.j(detail)
            }
            else -> {
                // Null is posted before the server message is shown, which may itself be null.
                liveData.j(null)
                DialogUtil.showUpdateDialog(repository.context, detail.resultMsg)
            }
        }
    }
}
