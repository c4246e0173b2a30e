/*
 * Moves keyboard focus on the member login screen, to the ID input for mode 0 and to the password
 * input for mode 1, through MemberLoginFragment.getBinding. Any other mode throws
 * NullPointerException.
 */
package unnamed

import com.talverex.simsale.ui.fragment.auth.login.MemberLoginFragment

internal class MemberLoginFocusLambda(private val mode: Int, private val fragment: MemberLoginFragment) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                MemberLoginFragment.getBinding(fragment).idInput.requestFocus()
            }
            1 -> {
                MemberLoginFragment.getBinding(fragment).passwordInput.requestFocus()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
