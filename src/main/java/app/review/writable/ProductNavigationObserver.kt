/*
 * Sends the user from a review to the product's detail screen, or to home when the user is a
 * guest.
 */
package app.review.writable

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.R
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.fragment.review.list.MyReviewFragment

class ProductNavigationObserver<T>(val fragment: MyReviewFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val idx = value as String?
        if (fragment.isGuest.value)
            DataBinding.goHome(fragment)
        else {
            // The productIdx argument is passed as emitted, so it is null when the emitted value
            // was null.
            val params = bundleOf("productIdx" to idx)
            fragment.findNavController().navigate(
                R.id.action_productDetailFragment, params
            )
        }
    }
}
