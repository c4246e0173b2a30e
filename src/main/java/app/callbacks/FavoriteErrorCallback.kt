/*
 * Error consumer for favorite requests: it posts null to the wrapped LiveData, prints the stack
 * trace and shows the network-error dialog, so null is the failure signal observers receive.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.MyFavoriteRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class FavoriteErrorCallback<T> (
    private val repository: MyFavoriteRepository,
    private val liveData: MutableLiveData<T>
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        liveData.postValue(null)
        throwable.printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
