/*
 * Reads the promotion detail screen's arguments back out of a navigation bundle. Both keys must be
 * present, though either value may be null. A missing key throws IllegalArgumentException.
 */
package app.ui.callback

import android.os.Bundle
import android.os.Parcelable
import com.talverex.simsale.data.model.Promotion
import java.io.Serializable
import androidx.navigation.NavArgs

data class PromotionDetailFragmentArgs(
        val promotion: Promotion?,
        val promotionIdx: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromotionDetailFragmentArgs {
            // Setting the class loader lets the bundle unparcel Promotion, which is an app class
            // rather than a framework one.
            bundle.classLoader = PromotionDetailFragmentArgs::class.java.classLoader
            val __promotion : Promotion?
            if (bundle.containsKey("promotion")) {
                // The promotion is read only if Promotion is Parcelable or Serializable. Otherwise
                // this throws UnsupportedOperationException, even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(Promotion::class.java) ||
                        Serializable::class.java.isAssignableFrom(Promotion::class.java)) {
                    __promotion = bundle.get("promotion") as Promotion?
                } else {
                    throw UnsupportedOperationException(Promotion::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"promotion\" is missing and " +
                "does not have an android:defaultValue")
            }
            val __promotionIdx : String?
            if (bundle.containsKey("promotionIdx")) {
                // getString returns null when the stored value is null, which the String? type
                // allows.
                __promotionIdx = bundle.getString("promotionIdx")
            } else {
                throw IllegalArgumentException("Required argument \"promotionIdx\" is missing " +
                "and does not have an android:defaultValue")
            }
            return PromotionDetailFragmentArgs(__promotion, __promotionIdx)
        }
    }
}
