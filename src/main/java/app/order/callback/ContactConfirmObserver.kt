/*
 * Reacts to clicks on the contact form; only the confirm button's id does anything. It records the
 * consent checkbox as "Y" or "N" in the view model and then sets submitTrigger to true.
 */
package app.order.callback

import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.my.ContactUsFragment

class ContactConfirmObserver(
    private val fragment: ContactUsFragment
) : LiveDataObserver<Any?> {
    override fun onChanged(event: Any?) {
        if (event == R.id.tvConfirm) {
            // Consent is stored before the trigger fires, so whatever observes submitTrigger reads
            // the current choice.
            fragment.viewModel.agreementYn.value =
                if (fragment.binding.cbPersonalAgree.isChecked) "Y" else "N"
            fragment.viewModel.submitTrigger.value = true
        }
    }
}
