/*
 * Keeps the email and phone change checkboxes on the update screen consistent. Mode 0 selects
 * email and clears phone, mode 1 clears email, and both then call refreshState so the screen
 * reflects the new boxes.
 */
package unnamed

import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment

internal class EmailOnlyToggleLambda(private val mode: Int, private val fragment: MyInfoUpdateFragment) :
    () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                fragment.binding.cbChangePhone.isChecked = false
                fragment.binding.cbChangeEmail.isChecked = true
                fragment.refreshState()
            }
            1 -> {
                fragment.binding.cbChangeEmail.isChecked = false
                fragment.refreshState()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
