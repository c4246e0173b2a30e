/*
 * Reads the optional pushId argument from a Bundle. An absent key gives an empty string, while a
 * present key gives the stored value, which getString may return as null.
 */
package app.ui.callback

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 优惠券
 */
data class CouponFragmentArgs(
    val pushId: String? = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponFragmentArgs {
            bundle.classLoader = CouponFragmentArgs::class.java.classLoader
            val pushId: String? = if (bundle.containsKey("pushId")) {
                bundle.getString("pushId")
            } else {
                ""
            }
            return CouponFragmentArgs(pushId)
        }
    }
}
