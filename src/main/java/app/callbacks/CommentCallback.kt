/*
 * Consumes a CommentResponse: resultCode 200 posts the response to the LiveData, and any other
 * code posts null and then shows the network-error dialog.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.CommentResponse
import com.talverex.simsale.repository.ReviewRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class CommentCallback<T>(
    private val repository: ReviewRepository,
    private val liveData: MutableLiveData<CommentResponse>
) : Consumer<CommentResponse> {
    override fun accept(commentResponse: CommentResponse) {
        when (commentResponse.resultCode) {
            200 -> {
                liveData.postValue(commentResponse)
            }
            else -> {
                // On this path observers receive null, so they must handle a null value as a
                // failed request.
                liveData.postValue(null)
                DialogUtil.showUpdateDialog(
                    repository.context,
                    repository.context.getString(R.string.msg_network_error)
                )
            }
        }
    }
}
