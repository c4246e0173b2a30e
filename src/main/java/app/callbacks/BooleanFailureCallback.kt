/*
 * Error consumer that closes the progress dialog, prints the throwable and posts false, so
 * observers of the Boolean LiveData see the request as failed.
 */
package app.callbacks

import app.dialog.DialogUtil
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

class BooleanFailureCallback<T>(
    private val liveData: MutableLiveData<Boolean>
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        DialogUtil.dismissProgressDialog()
        throwable.printStackTrace()
        liveData.postValue(false)
    }

}
