/*
 * Generic error consumer that works with any BaseAPIRepository: it prints the throwable, posts
 * null to the wrapped LiveData of type T, and shows the network-error dialog in the repository's
 * context.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.BaseAPIRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class CommonErrorCallback<T> (
    private val repository: BaseAPIRepository,
    private val liveData: MutableLiveData<T>
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        liveData.postValue(null)
        DialogUtil.showUpdateDialog(
            repository.context,
            repository.context.getString(R.string.msg_network_error)
        )
    }
}
