/*
 * Holds the single url argument of the live detail destination and rebuilds it from a navigation
 * Bundle.
 */
package app.live.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class LiveDetailArgs(
    val url: String
) : NavArgs {

    override fun toString(): String = "LiveDetailFragmentArgs(url=$url)"

    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromBundle(bundle: Bundle): LiveDetailArgs {
            bundle.classLoader = LiveDetailArgs::class.java.classLoader
            // A missing key and a present but null value each raise an IllegalArgumentException
            // with its own message, so a built instance never has a null url.
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            __url = bundle.getString("url")
            if (__url == null) {
                throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            }
            return LiveDetailArgs(__url)
        }
    }
}
