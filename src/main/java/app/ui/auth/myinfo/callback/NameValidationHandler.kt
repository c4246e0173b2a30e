package app.ui.auth.myinfo.callback

import app.utils.isLength10Or11
import io.reactivex.functions.Consumer

/**
 * Delayed check after an SMS request: passes the emitted flag on to the phone confirm
 * state when the entered name passes validation.
 */
class NameValidationHandler(private val owner: PhoneAuthHandler) : Consumer<Any?> {

    override fun accept(eventData: Any?) {
        // The flag comes from the delayed emission of true.
        val isNameValid = eventData as Boolean?
        val name = owner.fragment.updateVm.etPhone.value
        // Only a non-null name that passes the check forwards the flag; otherwise confirm stays
        // false from the send step.
        if (name != null && name.isLength10Or11()) {
            owner.fragment.updateVm.phoneAuthConfirmEnabled.postValue(isNameValid)
        }
    }
}
