/*
 * Delivers a search result to the emitter. A missing or non-200 resultCode posts null and shows
 * the network-error dialog, ignoring any resultMsg; otherwise the response is posted with only
 * isAdd changed.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import app.alarm.request.SearchListRequest
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.search.SearchResultResponse
import com.talverex.simsale.repository.SearchRepository

class SearchResultConsumer<T : Any>(val repository: SearchRepository,
                                    val emitter: MutableLiveData<SearchResultResponse?>,
                                    val addStatus: SearchListRequest) : Consumer<T> {

    override fun accept(item: T) {
        val consumerResponse = item as SearchResultResponse

        if (consumerResponse.resultCode == null || consumerResponse.resultCode != 200) {
            emitter.postValue(null)
            DialogUtil.showUpdateDialog(
                    repository.context,
                    repository.context.getString(R.string.msg_network_error))
        } else {
            // Copies isAdd from the SearchListRequest given at construction, overwriting whatever
            // the parsed response held, so observers receive the request's flag together with the
            // results.
            consumerResponse.isAdd = addStatus.isAdd

            emitter.postValue(consumerResponse)
        }
    }
}
