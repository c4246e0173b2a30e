/*
 * On a 200 ProductReviewResponse, sets isFilterCall from the constructor flag and posts the
 * response to callback. On a missing or different code, it logs the response and shows the
 * network-error dialog without posting anything.
 */
package app.callbacks

import android.util.Log
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.ProductReviewResponse
import com.talverex.simsale.repository.ReviewRepository
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData

class ProductReviewHandler<T>(
        val repository: ReviewRepository,
        val callback: MutableLiveData<Any>,
        val filterCall: Boolean) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        val response = e as ProductReviewResponse
        if (response.resultCode == null || response.resultCode != 200) {
            Log.e("", "Response Error: $response")
            DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
        } else {
            // The flag travels with the response, so the observer can see which kind of request
            // produced it.
            response.isFilterCall = filterCall
            callback.postValue(response)
        }
    }
}
