/*
 * Handles a login response. On resultCode 200 it stores the refresh and access tokens and the
 * login through AppPrefs, sets the Crashlytics user id from the stored uid, then posts the login.
 * On any other code it posts nothing and shows resultMsg, or the network-error text when resultMsg
 * is null or empty.
 */
package app.callbacks

import app.dialog.DialogUtil
import app.prefs.AppPrefs
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.repository.AuthAPIRepository
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.functions.Consumer

class LoginCallback<T> (
    private val repository: AuthAPIRepository,
    private val liveData: MutableLiveData<Login>
) : Consumer<Login> {

    override fun accept(login: Login) {
        when (login.resultCode) {
            200 -> {
                AppPrefs.saveTokens(repository.context, login.refreshToken, login.accessToken)
                AppPrefs.saveLogin(repository.context, login)

                FirebaseCrashlytics.getInstance().setUserId(AppPrefs.getUid(repository.context))
                // Posting comes last, so observers are notified only after the tokens and login
                // data have been saved.
                liveData.postValue(login)
            }
            else -> {
                if(login.resultMsg.isNullOrEmpty()) {
                    DialogUtil.showUpdateDialog(
                        repository.context,
                        repository.context.getString(R.string.msg_network_error)
                    )
                }else {
                    DialogUtil.showUpdateDialog(
                        repository.context,
                        login.resultMsg
                    )
                }
            }
        }
    }
}
