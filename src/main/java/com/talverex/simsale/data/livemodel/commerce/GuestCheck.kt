/*
 * Reports whether the saved login's user type equals the guest string resource; a missing login or
 * user type counts as not guest.
 */
package com.talverex.simsale.data.livemodel.commerce

import android.content.Context
import app.prefs.AppPrefs
import com.talverex.simsale.R

class GuestCheck(
    private val context: Context
) : () -> Boolean {

    override fun invoke(): Boolean {
        val login = AppPrefs.getLogin(context)
        return login?.userType?.run {
            this == context.getString(R.string.user_guest)
        } ?: false
    }
}
