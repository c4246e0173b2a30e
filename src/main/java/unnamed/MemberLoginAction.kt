/*
 * Zero-argument action for MemberLoginFragment: id 0 starts the login request, id 1 navigates to
 * the identity-authorization destination with idAuthType set to myInfo, and other ids throw
 * NullPointerException.
 */
package unnamed

import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.login.MemberLoginFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

class MemberLoginAction(val classId: Int, val owner: Any) : () -> Unit {
    override fun invoke() {
      when (classId) {
         0 -> {
            (owner as MemberLoginFragment).requestLogin()
         }
         1 -> {
            val fragment = owner as MemberLoginFragment
            val bundle = bundleOf("idAuthType" to "myInfo")
            NavHostFragment.findNavController(fragment).navigate(R.id.action_idAuthorize, bundle)
         }
         else -> throw NullPointerException()
      }
   }
}
