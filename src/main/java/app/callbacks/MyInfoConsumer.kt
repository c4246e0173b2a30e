/*
 * Handles a MyInfo result: the progress dialog closes first, a missing or non-200 code posts null,
 * and a success is re-emitted on the io scheduler into a RecentProductCallback built around this
 * consumer. The repository's compositeDisposable keeps that subscription, so disposing the
 * container cancels the background step.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MyInfo
import com.talverex.simsale.repository.MyInfoRepository
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * 个人信息消费者
 *
 */
class MyInfoConsumer<T : Any>(val repository: MyInfoRepository,
                              val emitter: MutableLiveData<Any?>) : Consumer<T> {

    override fun accept(item: T) {
        val myInfo = item as MyInfo

        // dismiss dialog
        DialogUtil.dismissProgressDialog()

        if (myInfo.resultCode == null || myInfo.resultCode != 200) {
            emitter.postValue(null)
            // The dialog uses resultMsg whenever it is non-null, even if it is empty, and falls
            // back to the network-error string only on null.
            DialogUtil.showUpdateDialog(repository.context, myInfo.resultMsg ?: repository.context.getString(R.string.msg_network_error))
        } else {
            // process the result on a background scheduler
            val modifyAddCallback = RecentProductCallback<MyInfo>(this)
            // Errors raised by the background step go here, so they never reach the emitter.
            val modifyAddConsumer = ErrorIgnoringConsumer
            val modifyAddDisposable = Observable.just(myInfo)
                    .subscribeOn(Schedulers.io())
                    .subscribe(modifyAddCallback, modifyAddConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            this@MyInfoConsumer.repository.compositeDisposable.add(modifyAddDisposable)
        }
    }
}
