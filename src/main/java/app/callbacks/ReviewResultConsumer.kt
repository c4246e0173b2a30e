/*
 * Handles failures of the review check. It casts the item to Throwable, prints it, shows the
 * network message, then sets null.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.repository.CommonAPIRepository
import io.reactivex.functions.Consumer

/**
 * A failed review check tells of the network error and reaches the result as null.
 */
class ReviewResultConsumer<T>(val repository: CommonAPIRepository, val result: MutableLiveData<CheckReviewResponse?>) : Consumer<T> {
    override fun accept(t: T) {
        (t as Throwable).printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
        // Set after the dialog opens, so observers get null rather than a CheckReviewResponse.
        result.value = null
    }
}
