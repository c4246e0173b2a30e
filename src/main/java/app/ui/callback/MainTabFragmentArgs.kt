/*
 * Reads the optional tabName and poType arguments from a Bundle; poType is stored under the key
 * "po_type". Each absent key gives an empty string, while a present key gives getString's value,
 * which may be null.
 */
package app.ui.callback

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 容器首页
 */
data class MainTabFragmentArgs(
    val tabName: String? = "",
    val poType: String? = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainTabFragmentArgs {
            bundle.classLoader = MainTabFragmentArgs::class.java.classLoader
            val tabName = if (bundle.containsKey("tabName")) {
                bundle.getString("tabName")
            } else {
                ""
            }
            val poType = if (bundle.containsKey("po_type")) {
                bundle.getString("po_type")
            } else {
                ""
            }
            return MainTabFragmentArgs(tabName, poType)
        }
    }
}
