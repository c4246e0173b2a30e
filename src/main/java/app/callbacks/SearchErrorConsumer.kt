/*
 * Handles a search request failure: it posts null to the emitter first, prints the stack trace,
 * then shows the network-error dialog whatever kind of error occurred.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.SearchRepository

class SearchErrorConsumer<T : Any>(val repository: SearchRepository,
                                   val emitter: MutableLiveData<Any?>) : Consumer<T> {

    override fun accept(throwable: T) {
        emitter.postValue(null)
        (throwable as Throwable).printStackTrace()
        DialogUtil.showUpdateDialog(
                repository.context,
                repository.context.getString(R.string.msg_network_error))
    }
}
