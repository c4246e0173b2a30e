package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.CommonAPIRepository
import io.reactivex.functions.Consumer

/**
 * Error consumer of the review-write check: sends null, then shows the network error.
 */
class ReviewResultConsumer<T>(
    private val repository: CommonAPIRepository,
    private val liveData: MutableLiveData<T>
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        liveData.postValue(null)
        throwable.printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
