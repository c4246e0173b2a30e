/*
 * Rx consumer that turns the report-reason response into a LiveData value for observers. On
 * failure it shows a dialog built from the repository's context.
 */
package app.main.core.callbacks

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.DeclarationOptionListResponse
import com.talverex.simsale.repository.ReviewRepository
import io.reactivex.functions.Consumer

/**
 * Forwards the report-reason list on code 200; otherwise sends null and shows the network error.
 */
class DeclarationOptionsCallback<T>(
    private val repository: ReviewRepository,
    private val liveData: MutableLiveData<T>
) : Consumer<DeclarationOptionListResponse> {
    override fun accept(response: DeclarationOptionListResponse) {
        if (response.resultCode == 200) {
            // postValue hands the value to the main thread, so accept can run on any thread. The
            // response is cast to T unchecked.
            liveData.postValue(response as T)
        } else {
            liveData.postValue(null)
            DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
        }
    }
}
