/*
 * Holds the one required navigation argument, a RollingBanner, and rebuilds it from the Bundle key
 * "rollingBanner". fromBundle succeeds only when that key is present with a non-null value. A
 * missing key or a null value throws IllegalArgumentException.
 */
package app.ui.callback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talverex.simsale.data.model.RollingBanner
import java.io.Serializable

/**
 * 一覧画面引数
 */
data class BannerListFragmentArgs(
    val rollingBanner: RollingBanner
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BannerListFragmentArgs {
            // The class loader is set before any read so that the stored banner object can be
            // restored with this app's classes.
            bundle.classLoader = BannerListFragmentArgs::class.java.classLoader
            val banner: RollingBanner?
            if (bundle.containsKey("rollingBanner")) {
                // This check runs before the read: RollingBanner has to be Parcelable or
                // Serializable to come out of a Bundle, otherwise UnsupportedOperationException is
                // thrown.
                if (!Parcelable::class.java.isAssignableFrom(RollingBanner::class.java) &&
                    !Serializable::class.java.isAssignableFrom(RollingBanner::class.java)
                ) {
                    throw UnsupportedOperationException(
                        RollingBanner::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                banner = bundle.get("rollingBanner") as RollingBanner?
                if (banner == null) {
                    throw IllegalArgumentException(
                        "Argument \"rollingBanner\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"rollingBanner\" is missing and does not have an android:defaultValue"
                )
            }
            return BannerListFragmentArgs(banner)
        }
    }
}
