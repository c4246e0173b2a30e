package unnamed

import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.login.SimpleLoginFragment

/**
 * Mode 0 shows the login page, and mode 1 opens authorisation with idAuthType set to "myInfo".
 */
internal class LoginFragmentLambda(private val mode: Int, private val fragment: SimpleLoginFragment) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                fragment.showLoginPage()
            }
            1 -> {
                b1.a.d.B(fragment).navigate(R.id.action_idAuthorize, b1.a.d.f("idAuthType" to "myInfo"))
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
