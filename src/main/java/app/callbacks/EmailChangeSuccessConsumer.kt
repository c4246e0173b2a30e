/*
 * Success path of the e-mail code request. One instance is built per request with the step it
 * answers, and each answer is stamped with that step.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MemberAuth
import com.talverex.simsale.repository.MyInfoRepository
import io.reactivex.functions.Consumer

/**
 * The e-mail code answer, marked with the step it answers ("send" or "check").
 */
class EmailChangeSuccessConsumer<T>(
    val repository: MyInfoRepository,
    val reqAuthType: String,
    val liveData: MutableLiveData<MemberAuth>
) : Consumer<T> {
    override fun accept(t: T) {
        val response = t as MemberAuth
        DialogUtil.dismissProgressDialog()
        // The step is stamped before setValue so that observers reading reqAuthType see this
        // request's step.
        response.reqAuthType = reqAuthType
        liveData.value = response
        // Non-200 with resultType null, empty or "alert" shows resultMsg, or the network message
        // when resultMsg is null.
        if (response.resultCode != 200 && (response.resultType.isNullOrEmpty() || response.resultType == "alert")) {
            DialogUtil.showUpdateDialog(repository.context, response.resultMsg ?: repository.context.getString(R.string.msg_network_error))
        }
    }
}
