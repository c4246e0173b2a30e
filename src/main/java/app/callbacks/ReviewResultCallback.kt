/*
 * Consumes a review ApiResponse and posts it to observer when resultCode is 200. Any other code
 * posts null and shows the server's resultMsg in a dialog.
 */
package app.callbacks

import app.api.review.ApiResponse
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.repository.ReviewRepository

class ReviewResultCallback<T>(val repository: ReviewRepository, val observer: MutableLiveData<Any?>) : Consumer<T> {

    override fun accept(t: T) {
        (t as ApiResponse).run {
            if (resultCode != 200) {
                observer.postValue(null)
                // There is no network-error fallback here, so resultMsg is shown exactly as
                // received.
                DialogUtil.showUpdateDialog(repository.context, resultMsg)
                return
            }
            observer.postValue(t)
        }
    }
}
