/*
 * Posts a WriteAbleCommentResponse to listener only when its result code is 200. For a missing or
 * any other code, it posts null and shows the network-error dialog.
 */
package app.callbacks

import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.WriteAbleCommentResponse
import com.talverex.simsale.repository.ReviewRepository
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData

class WriteAbleCommentHandler<T>(
        val repository: ReviewRepository,
        val listener: MutableLiveData<Any>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        val response = e as WriteAbleCommentResponse
        if (response.resultCode == null || response.resultCode != 200) {
            // Null is posted before the dialog, so the observer receives a value on both paths.
            listener.postValue(null)
            DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))

        } else {
            listener.postValue(response)
        }
    }
}
