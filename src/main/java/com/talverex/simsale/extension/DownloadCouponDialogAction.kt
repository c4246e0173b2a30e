/*
 * A no-argument function object for a coupon dialog. When it runs, it starts AuthActivity with the
 * extras of getAuthType through authLauncher, so the result goes to whoever registered that
 * launcher.
 */
package com.talverex.simsale.extension

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.talverex.simsale.ui.activity.AuthActivity

class DownloadCouponDialogAction(
    private val activity: FragmentActivity,
    private val authLauncher: ActivityResultLauncher<Intent>
) : () -> Unit {
    override fun invoke() {
        val authIntent = Intent(activity, AuthActivity::class.java).apply {
            AuthActivity.getAuthType().extras?.let { putExtras(it) }
        }

        authLauncher.launch(authIntent, null)
    }
}
