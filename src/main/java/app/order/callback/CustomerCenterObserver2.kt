/*
 * Routes a click identifier from the customer-center screen to an action. The action is navigation
 * to the notice, FAQ or contact-us screens, opening a chat channel or the photo picker, or asking
 * the view model to show a call dialog. Each branch matches by equality, so string-resource IDs
 * and view IDs share one untyped LiveData. A value matching no branch does nothing.
 */
package app.order.callback

import com.talverex.simsale.R
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.fragment.my.ContactUsFragment
import com.talverex.simsale.ui.fragment.my.CustomerCenter
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

class CustomerCenterObserver2 (fragment: CustomerCenter) : Observer<Any?> {
    private val center: CustomerCenter = fragment

    override fun onChanged(result: Any?) {
        when {
            result == R.string.title_notice -> {
                NavHostFragment.findNavController(center).navigate(R.id.action_notice_fragment, null)
            }
            result == R.string.title_faq -> {
                NavHostFragment.findNavController(center).navigate(R.id.action_faq_fragment, null)
            }
            result == R.id.clContactUs -> {
                // Both contact branches reach the same destination and differ only in the contact
                // type in the bundle: Partner here, BulkPurchase below.
                val bundle = bundleOf("keyContactType" to ContactUsFragment.ContactType.Partner)
                NavHostFragment.findNavController(center).navigate(R.id.action_contactUs, bundle)
            }
            result == R.id.clBulkPurchaseInquiry -> {
                val bundle = bundleOf("keyContactType" to ContactUsFragment.ContactType.BulkPurchase)
                NavHostFragment.findNavController(center).navigate(R.id.action_contactUs, bundle)
            }
            result == R.id.llContactPlusFriend -> {
                DataBinding.openKakaoChannel(center)
            }
            result == R.id.llContactKakao -> {
                DataBinding.openPhotoPicker(center)
            }
            result == R.id.llContactTel -> {
                // postValue hands the flag to the main thread, so the dialog appears on a later
                // frame rather than inside this call.
                center.vm.showCallDialog.postValue(true)
            }
        }
    }
}
