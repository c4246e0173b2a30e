/*
 * Navigates from the inquiry list to product detail when a product id is observed. The value is
 * cast to String and passed under the "productIdx" argument key.
 */
package app.ui.inquiry.callbacks

import android.os.Bundle
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.inquiry.InquiryListFragment
import androidx.navigation.fragment.NavHostFragment

class ProductNavigateObserver(private val fragment: InquiryListFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val index = t as String
        fragment.let { fragment ->
            NavHostFragment.findNavController(fragment).navigate(
                R.id.action_productDetailFragment, Bundle().apply {
                    putString("productIdx", index)
                }
            )
        }
    }
}
