/*
 * Sends the user to the sign-in screen through the fragment's login launcher, tagging the intent
 * so the result is handled as a like attempt.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.content.Intent
import com.talverex.simsale.ui.activity.AuthActivity
import kotlin.Unit

internal class LikeLoginLambda(private val receiver: ProductDetailFragment) :
    Function0<Unit> {
    override fun invoke() {
        receiver.loginLauncher.launch(
            Intent(
                receiver.requireActivity(),
                AuthActivity::class.java
            ).apply {
                // The afterAuth extra is set first, and then the auth-type extras are merged into
                // the same intent.
                putExtra("afterAuth", "keyLike")
                putExtras(AuthActivity.authType())
            }
        )
    }
}
