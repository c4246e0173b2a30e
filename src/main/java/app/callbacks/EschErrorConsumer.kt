/*
 * Error path of the search request. It closes no progress dialog and shows the network message for
 * every failure, whatever the throwable is.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.search.SearchResultResponse
import com.talverex.simsale.repository.SearchRepository
import io.reactivex.functions.Consumer

/**
 * Failed search request: null is emitted so the waiting observers are released, then the network
 * message is shown.
 */
class EschErrorConsumer(
    val repository: SearchRepository,
    val emitter: MutableLiveData<SearchResultResponse>
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Null is set before the dialog opens, so observers react at once.
        emitter.value = null
        throwable.printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
