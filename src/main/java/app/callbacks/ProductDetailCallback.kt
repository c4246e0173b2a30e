/*
 * Consumes a ProductDetail: resultCode 200 posts it to the LiveData, and any other code posts null
 * and shows the server's resultMsg in a dialog, with no fallback text.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.repository.ReviewRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class ProductDetailCallback<T> (
    private val repository: ReviewRepository,
    private val liveData: MutableLiveData<ProductDetail>
) : Consumer<ProductDetail> {
    override fun accept(detail: ProductDetail) {
        when (detail.resultCode) {
            200 -> {
                liveData.postValue(detail)
            }
            else -> {
                liveData.postValue(null)
                DialogUtil.showUpdateDialog(repository.context, detail.resultMsg)
            }
        }
    }
}
