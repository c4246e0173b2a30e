/*
 * Receives the permission dialog's result and records in the private "pref" preferences that the
 * user has agreed. It then resumes the start-up flow with the Bundle it was given.
 */
package app.startup

import android.content.Context
import android.os.Bundle
import app.ui.dialog.PermissionAuthorityDialog.AuthorityResultListener
import com.talverex.simsale.InitFlowManager

class PermissionAgreementHandler(
    val manager: InitFlowManager,
    val bundle: Bundle
) : AuthorityResultListener {

    override fun onResult(result: Map<String, Boolean>) {
        // 记录已同意
        val context: Context = manager.context
        val editor = context.getSharedPreferences("pref", 0).edit()
        editor.putBoolean("isPermissionAgreed", true)
        editor.apply()
        manager.proceed(bundle)
    }
}
