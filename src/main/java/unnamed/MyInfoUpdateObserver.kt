/*
 * Turns text input changes on MyInfoUpdateFragment into button-enable flags in its view model.
 * Each id casts the emitted value to String, tests it, and posts true or false to one flag, so the
 * flag follows the input both on and off. Id 0 guards the SMS request, 1 the phone code confirm, 2
 * the email request and 3 the email code confirm; other ids throw NullPointerException.
 */
package unnamed

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment
import app.utils.isLength10Or11

class MyInfoUpdateObserver<T>(val classId: Int, val owner: Any) :
    Observer<T> {
    override fun onChanged(value: T) {
        when (classId) {
            0 -> {
                val text = value as String
                val fragment = owner as MyInfoUpdateFragment
                // Validity is decided by isLength10Or11; the flag is set both ways so it clears when input
                // turns invalid.
                if (text.isLength10Or11()) {
                    fragment.viewModel.smsRequestEnabled.postValue(true)
                } else {
                    fragment.viewModel.smsRequestEnabled.postValue(false)
                }
            }

            1 -> {
                val fragment = owner as MyInfoUpdateFragment
                // Only a code of exactly 6 characters enables confirm; for example, 5 or 7
                // characters post false.
                if ((value as String).length == 6) {
                    fragment.viewModel.phoneAuthConfirmEnabled.postValue(true)
                } else {
                    fragment.viewModel.phoneAuthConfirmEnabled.postValue(false)
                }
            }

            2 -> {
                val text = value as String
                val fragment = owner as MyInfoUpdateFragment
                // Any non-empty text enables the email request; no format check is made here.
                if (text.isNotEmpty()) {
                    fragment.viewModel.emailAuthRequestEnabled.postValue(true)
                } else {
                    fragment.viewModel.emailAuthRequestEnabled.postValue(false)
                }
            }

            3 -> {
                val fragment = owner as MyInfoUpdateFragment
                if ((value as String).length == 6) {
                    fragment.viewModel.emailAuthConfirmEnabled.postValue(true)
                } else {
                    fragment.viewModel.emailAuthConfirmEnabled.postValue(false)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
