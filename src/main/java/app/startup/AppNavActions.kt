/*
 * Builds requests for the app's global navigation actions. Each data class pairs one action id
 * from R.id with a Bundle of arguments. A caller creates one and passes it to a NavController,
 * which finds the action and gives the Bundle to the destination fragment. The Bundle keys must
 * match the argument names the destination reads. Model objects are stored as Parcelable when
 * their class implements it, with Serializable as the fallback.
 */
package app.startup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.Promotion
import com.talverex.simsale.data.model.Special
import java.io.Serializable

class AppNavActions {

    companion object

    data class ActionGlobalHomeFragment(
        val tabName:String? = "",
        val poType:String? = ""
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_global_homeFragment
        }

        override val arguments: Bundle get() {
            // A new Bundle is built on every read of arguments, so changing it afterwards does not
            // change this object. The property poType is stored under the key "po_type", not
            // "poType".
            val result = Bundle()
            result.putString("tabName", tabName)
            result.putString("po_type", poType)
            return result
        }
    }

    data class ActionGlobalSpecialDetailFragment(
        val specialIdx:String? = null,
        val special:Special? = null
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_global_specialDetailFragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("specialIdx", specialIdx)
            // The check looks at the declared class Special, not at the object passed in. The same
            // branch is therefore taken every time, even when special is null, and a null value is
            // then stored under the key. If Special implements neither interface, the "special"
            // key is left out.
            if (Parcelable::class.java.isAssignableFrom(Special::class.java)) {
                result.putParcelable("special", special as Parcelable?)
            }
            else if (Serializable::class.java.isAssignableFrom(Special::class.java)) {
                result.putSerializable("special", special as Serializable?)
            }
            return result
        }
    }

    data class ActionGlobalProductDetailFragment(
        val product:Product? =null,
        val productIdx:String? ="null"
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_global_productDetailFragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            // This uses the same declared-type check as for Special. If Product implements neither
            // interface, only productIdx is sent.
            if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                result.putParcelable("product", product as Parcelable?)
            }
            else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                result.putSerializable("product", product as Serializable?)
            }
            // productIdx defaults to the four-letter text "null", not a null reference, so the
            // destination receives that string when the caller leaves it out.
            result.putString("productIdx", productIdx)
            return result
        }
    }

    data class ActionGlobalCouponFragment(
        val pushId:String? =""
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_global_couponFragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            // An explicit null pushId is stored as null, while leaving the argument out stores the
            // empty-string default.
            result.putString("pushId", pushId)
            return result
        }
    }

    data class ActionGlobalUrlFragment(
        val url:String? = "",
        val title:String?="",
        val color:String? =""
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_global_urlFragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", url)
            result.putString("title", title)
            result.putString("color", color)
            return result
        }
    }

    /**
     * url is non-null and has no default, so every caller must supply it.
     */
    data class ActionGlobalLiveDetailFragment(
        val url:String
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_global_liveDetailFragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", url)
            return result
        }
    }

    /**
     * Neither property has a default, so callers must pass both values, even when a value is null.
     */
    data class ActionGlobalPromotionDetailFragment(
        val promotion:Promotion?,
        val promotionIdx:String?
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.action_global_promotionDetailFragment
        }

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Promotion::class.java)) {
                result.putParcelable("promotion", promotion as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Promotion::class.java)) {
                result.putSerializable("promotion", promotion as Serializable?)
            } else {
                // Special and Product are simply left out when their class implements neither
                // interface. A Promotion class in that case instead throws on every read of
                // arguments.
                throw UnsupportedOperationException(Promotion::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("promotionIdx", promotionIdx)
            return result
        }
    }

}
