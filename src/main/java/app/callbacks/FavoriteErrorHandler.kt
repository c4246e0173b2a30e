/*
 * Favorites error consumer that posts null to callback and prints the stack trace. It then shows
 * the network-error dialog using the repository's context.
 */
package app.callbacks

import com.talverex.simsale.R
import com.talverex.simsale.repository.MyFavoriteRepository
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData

class FavoriteErrorHandler<T>(
        val repository: MyFavoriteRepository,
        val callback: MutableLiveData<Any>
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(e: T) {
        callback.postValue(null)
        (e as Throwable).printStackTrace()
        DialogUtil.showUpdateDialog(repository.context, repository.context.getString(R.string.msg_network_error))
    }
}
