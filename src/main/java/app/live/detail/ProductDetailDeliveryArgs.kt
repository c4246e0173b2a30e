/*
 * Holds the product argument of the delivery screen and rebuilds it from a navigation bundle.
 * fromBundle throws rather than returning a partial result when the key is absent or holds null.
 */
package app.live.detail

import android.os.Bundle
import android.os.Parcelable
import com.talverex.simsale.data.model.ProductDetail
import java.io.Serializable
import androidx.navigation.NavArgs

data class ProductDetailDeliveryArgs(
    val product: ProductDetail
): NavArgs {

    // Same text form as the generated navigation args class
    override fun toString(): String = "ProductDetailDeliveryFragmentArgs(product=$product)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailDeliveryArgs {
            // Sets the class loader before reading so that the bundle can unparcel ProductDetail
            // with the app's classes.
            bundle.classLoader = ProductDetailDeliveryArgs::class.java.classLoader
            val __product : ProductDetail?
            if (bundle.containsKey("product")) {
                // Bundles carry only Parcelable or Serializable objects, so any other
                // ProductDetail type cannot be read.
                if (Parcelable::class.java.isAssignableFrom(ProductDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductDetail::class.java)) {
                    __product = bundle.get("product") as ProductDetail?
                } else {
                    throw UnsupportedOperationException(ProductDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return ProductDetailDeliveryArgs(__product)
        }
    }
}
