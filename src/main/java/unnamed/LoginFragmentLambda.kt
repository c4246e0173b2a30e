/*
 * Holds the two actions of the simple login screen. Mode 0 shows the login page, and mode 1
 * navigates to the ID authorization destination with idAuthType set to myInfo.
 */
package unnamed

import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.login.SimpleLoginFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

/**
 * Implementing Function0 lets an instance be passed wherever a no-argument callback is expected.
 */
internal class LoginFragmentLambda(private val mode: Int, private val fragment: SimpleLoginFragment) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                fragment.showLoginPage()
            }
            1 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_idAuthorize, bundleOf("idAuthType" to "myInfo"))
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
