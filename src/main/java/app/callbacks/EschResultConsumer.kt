/*
 * Success path of the search request. Only code 200 counts as a result, and the request this
 * consumer was built with tells observers how to merge the page.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.alarm.request.SearchListRequest
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.search.SearchResultResponse
import com.talverex.simsale.repository.SearchRepository
import io.reactivex.functions.Consumer

/**
 * Answer of the search engine: a failed result code gives null and the network message; otherwise
 * the response carries the request's add and filter flags, so the observers can tell an appended
 * page or a filter call from a new search.
 */
class EschResultConsumer(
    val repository: SearchRepository,
    val emitter: MutableLiveData<SearchResultResponse>,
    val request: SearchListRequest
) : Consumer<SearchResultResponse> {

    override fun accept(response: SearchResultResponse) {
        // A null resultCode counts as failure. For example, code 500 or no code gives null and the
        // network message, never resultMsg.
        if (response.resultCode == null || response.resultCode != 200) {
            emitter.value = null
            DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
        } else {
            // Both flags are copied from the request before setValue, so observers see them
            // together with the page.
            response.isAdd = request.isAdd
            response.isFilterCall = request.isFilterCall
            emitter.value = response
        }
    }
}
