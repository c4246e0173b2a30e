/*
 * Error consumer for review requests: it first posts null to the wrapped LiveData, then prints the
 * stack trace and shows the network-error dialog from the repository's context.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.ReviewRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class ReviewErrorCallback<T> (
    private val repository: ReviewRepository,
    private val liveData: MutableLiveData<T>
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        liveData.postValue(null)
        throwable.printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
