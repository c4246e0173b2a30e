/*
 * Holds the navigation arguments for one required url, which fromBundle reads from a Bundle and
 * which is compared by value.
 */
package app.live.detail

import android.os.Bundle
import androidx.navigation.NavArgs

class OrderCompleteFragmentArgs(val url: String) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderCompleteFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // the bundle.
            bundle.classLoader = OrderCompleteFragmentArgs::class.java.classLoader
            val __url : String
            // A missing key and a null value both throw IllegalArgumentException, because there is
            // no default url.
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return OrderCompleteFragmentArgs(__url)
        }
    }

    /**
     * Two instances are equal only when their classes match exactly and their urls are equal,
     * which agrees with hashCode using url alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as OrderCompleteFragmentArgs

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "OrderCompleteFragmentArgs(url=$url)"
    }
}
