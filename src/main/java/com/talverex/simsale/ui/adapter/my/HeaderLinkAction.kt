/*
 * A function object that opens the system notification settings screen for this app when run,
 * taking its context from the binding's root view.
 */
package com.talverex.simsale.ui.adapter.my

import android.content.Intent
import android.provider.Settings
import androidx.databinding.ViewDataBinding
import app.ui.adapter.setting.SettingAdapter

/**
 * The link in the notification settings' header: opens the device's notification settings of
 * this app.
 */
class HeaderLinkAction(
    private val adapter: SettingAdapter,
    private val binding: ViewDataBinding
) : () -> Unit {
    override fun invoke() {
        // The root view's context is used for starting the activity and for reading the package
        // name.
        val context = binding.root.context
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        )
    }
}
