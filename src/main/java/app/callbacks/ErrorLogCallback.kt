/*
 * Error consumer that prints the throwable and shows the network-error dialog in the repository's
 * context; it neither posts to LiveData nor dismisses a progress dialog.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.repository.CommonAPIRepository
import io.reactivex.functions.Consumer

class ErrorLogCallback<T> (
    private val repository: CommonAPIRepository
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()

        DialogUtil.showUpdateDialog(
            repository.context,
            repository.context.getString(R.string.msg_network_error)
        )
    }
}
