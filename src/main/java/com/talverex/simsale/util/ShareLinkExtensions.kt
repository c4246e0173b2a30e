package com.talverex.simsale.util

import android.content.Context
import app.prefs.AppPrefs
import com.talverex.simsale.data.model.Link
import app.utils.toPrice

/** The share listeners read the server's links (landing URL) through `AppPrefs.getInstance(context)`. */
fun AppPrefs.Access.getInstance(context: Context): Link = getLink(context)

/** A price with thousands separators, as the share texts show it. */
fun Int.formatPrice(): String? = toPrice()
