/*
 * Opens the inquiry editor for the observed CmContent when a member is logged in. Otherwise it
 * shows a toast and starts the login flow.
 */
package app.live.detail

import app.prefs.AppPrefs
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.fragment.commerce.ProductDetailInquiryFragment
import app.utils.showToast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

class InquiryEditObserver<T>(
    private val fragment: ProductDetailInquiryFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        val inquiryItem = t as CmContent?
        if (AppPrefs.isMemberLoggedIn(fragment.requireActivity())) {
            // The editor gets the inquiry, the product index, edit mode set to true, and the
            // inquiry's type, which is null when the item is null.
            NavHostFragment.findNavController(fragment).navigate(
                R.id.action_editInquiryFragment, bundleOf(
                    "keyComment" to inquiryItem,
                    "keyProductIdx" to fragment.productIdx,
                    "keyInquiryEditMode" to true,
                    "keyInquiryType" to inquiryItem?.inquiryType()
                )
            )
        } else {
            "로그인이 필요한 기능입니다.".showToast(fragment.requireContext())
            // Starts the simple-login destination through the fragment's activityLauncher, so the
            // fragment can receive the login outcome.
            DataBinding.launchAuthForResult(fragment, R.id.action_simple_login, fragment.activityLauncher)
        }
    }
}
