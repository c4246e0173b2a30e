/*
 * Handles a restock-notification reply. It closes the progress dialog; then on resultCode 200 it
 * posts whether resultList has entries and shows a fixed confirmation toast, while other codes
 * post false.
 */
package app.callbacks

import app.dialog.DialogUtil
import com.talverex.simsale.data.model.Restock
import com.talverex.simsale.repository.CommonAPIRepository
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import app.utils.showToast

class RestockNotifyCallback<T> (
    private val repository: CommonAPIRepository,
    private val liveData: MutableLiveData<Boolean>
) : Consumer<Restock> {
    override fun accept(restock: Restock) {
        DialogUtil.dismissProgressDialog()

        when (restock.resultCode) {
            200 -> {
                // A null resultList counts as size 0, so a 200 without entries posts false even
                // though the toast still appears.
                val size = restock.resultList?.size ?: 0
                liveData.postValue(size > 0)

                val msg = "재입고 알림 신청이 완료되었습니다"
                msg.showToast(repository.context)
            }
            else -> {
                liveData.postValue(false)
            }
        }
    }
}
