/*
 * Handles a delete response. It closes the progress dialog, then either shows an error dialog with
 * a DeleteWatchRetry listener, or shows a toast and posts true to observer.
 */
package app.callbacks

import android.widget.Toast
import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.DeleteWatchRetry
import com.talverex.simsale.repository.LiveAPIRepository

class DeleteWatchCallback<T>(
    val repository: LiveAPIRepository,
    val observer: MutableLiveData<Any?>
) : Consumer<T> {

    override fun accept(t: T) {
        (t as Response).apply {

            // This runs before the result check, so the progress dialog closes on both success and
            // failure.
            DialogUtil.dismissProgressDialog()

            if (resultCode != 200) {
                DialogUtil.showUpdateDialog(repository.context,
                    if (resultMsg.isNullOrEmpty()) repository.context.getString(R.string.msg_network_error) else resultMsg,
                    confirmListener = DeleteWatchRetry(this@DeleteWatchCallback))
                // On failure observer receives no value at all, not false.
                return
            }

            Toast.makeText(repository.context, "삭제되었습니다", Toast.LENGTH_SHORT).show()
            observer.postValue(true)
        }
    }
}
