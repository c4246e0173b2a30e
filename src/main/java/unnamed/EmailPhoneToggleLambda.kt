/*
 * Does the same for the phone checkbox. Mode 0 clears phone, and mode 1 selects phone and clears
 * email. Each mode calls refreshState only after both boxes are set, so the screen sees the final
 * state.
 */
package unnamed

import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment

internal class EmailPhoneToggleLambda(private val mode: Int, private val fragment: MyInfoUpdateFragment) :
    () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                fragment.binding.cbChangePhone.isChecked = false
                fragment.refreshState()
            }
            1 -> {
                fragment.binding.cbChangeEmail.isChecked = false
                fragment.binding.cbChangePhone.isChecked = true
                fragment.refreshState()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
