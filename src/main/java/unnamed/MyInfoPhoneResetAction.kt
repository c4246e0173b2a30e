/*
 * Actions run from a PhoneAuthHandler on MyInfoUpdateFragment. Id 0 sends a phone verification
 * code. Id 1 applies the edited name and phone, resets the phone-auth UI and pops the screen off
 * the back stack.
 */
package unnamed

import app.prefs.AppPrefs
import app.ui.auth.myinfo.callback.PhoneAuthHandler
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment
import androidx.navigation.fragment.NavHostFragment

class MyInfoPhoneResetAction(val classId: Int, val owner: Any) : () -> Unit {
    override fun invoke() {
      when (classId) {
         0 -> {
            // owner: PhoneAuthHandler
            MyInfoUpdateFragment.sendPhoneCode((owner as PhoneAuthHandler).fragment)
         }
         1 -> {
            // owner: PhoneAuthHandler
            val handler = owner as PhoneAuthHandler
            val activity = handler.fragment.requireActivity()
            // When no login is stored, the name is not copied into it, but the rest of this branch
            // still runs.
            val login = AppPrefs.getLogin(activity)

            if (login != null) {
                login.mmbrNm = handler.fragment.viewModel.etName.value
            }

            // postValue hands the value to the main thread later, so observers of nameText and
            // phoneText see it after this action returns; null fields are sent as empty strings.
            MyInfoUpdateFragment.getUserViewModel(handler.fragment).nameText
                .postValue(handler.fragment.viewModel.etName.value ?: "")
            MyInfoUpdateFragment.getUserViewModel(handler.fragment).phoneText
                .postValue(handler.fragment.viewModel.etPhone.value ?: "")
            MyInfoUpdateFragment.getBinding(handler.fragment).tvPhoneRemainTime.setText("")
            val gCmlVerfyNoWrap = MyInfoUpdateFragment.getBinding(handler.fragment).clPhoneAuthVerify
            gCmlVerfyNoWrap.setVisibility(8)
            handler.fragment.hidePhoneAuth()
            NavHostFragment.findNavController(handler.fragment).popBackStack()
         }
         else -> throw NullPointerException()
      }
   }
}
