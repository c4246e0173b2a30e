/*
 * Holds the two exits of the order login screen. Mode 0 ends the host activity with RESULT_OK, and
 * mode 1 navigates to ID authorization with idAuthType set to myInfo.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.login.OrderLoginFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

internal class OrderLoginResultLambda(private val mode: Int, private val fragment: OrderLoginFragment) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                fragment.requireActivity().let {
                    // The result intent carries the launching intent's extras back to the caller,
                    // and setResult has to come before finish for the result to be delivered.
                    it.setResult(Activity.RESULT_OK, Intent().apply { putExtras(it.intent) })
                    it.finish()
                }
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
